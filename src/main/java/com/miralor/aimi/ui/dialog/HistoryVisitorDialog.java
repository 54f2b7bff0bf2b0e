/*
 * Lists past visitors in a dialog fixed at 300 by 400dp. Callers use showHistoryList, which puts
 * the list in the fragment arguments under history_list before showing, so a recreated fragment
 * still has it. onCreateView binds the RecyclerView through ButterKnife, gives it a vertical
 * LinearLayoutManager, and sets a HistoryVisitorAdapter filled from those arguments. show adds the
 * fragment with a commit that tolerates state loss, and skips the add when the manager is
 * destroyed.
 */
package com.miralor.aimi.ui.dialog;

import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.data.bean.HistoryVisitorBean;
import com.miralor.aimi.ui.visitor.add.HistoryVisitorAdapter;

import java.util.ArrayList;

public class HistoryVisitorDialog extends DialogFragment {

    private static final String HISTORY_LIST_KEY = "history_list";
    private HistoryVisitorAdapter adapter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Creates a new instance on each call, so calling it twice adds two dialogs under the same tag
     * "history_visitor".
     */
    public static void showHistoryList(FragmentManager fragmentManager, ArrayList<HistoryVisitorBean> beans) {
        HistoryVisitorDialog dialog = new HistoryVisitorDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(HISTORY_LIST_KEY, beans);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, "history_visitor");
    }

    public int dpToPx(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics());
    }

    @OnClick(R.id.close_image)
    void closeImage() {
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_history_visitor, container, false);
        ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new HistoryVisitorAdapter();
        // Without arguments, e.g. when the dialog is constructed directly rather than through
        // showHistoryList, the adapter gets no visitors.
        if (getArguments() != null) {
            adapter.setVisitors(getArguments().getParcelableArrayList(HISTORY_LIST_KEY));
        }
        mRecyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getDialog returns null when no dialog was created, hence the check before touching the
        // window.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // Fixed at 300 by 400dp; at density 3.0 this is 900 by 1200 pixels.
                window.setLayout(dpToPx(300), dpToPx(400));
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Below JELLY_BEAN_MR1 the isDestroyed check is short-circuited and the add always runs;
        // the commit tolerates state loss.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !manager.isDestroyed()) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }

}
