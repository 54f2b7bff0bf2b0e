/*
 * Collects a name, phone and address, pre-filled from the arguments, and hands them to an
 * OrderConfirmListener once every field is filled and the consent toggle is on. onCreateDialog
 * inflates and binds the layout, fills the fields and the disclaimer, and wraps the view in an
 * AlertDialog with the BottomDialog style. The check row flips the agreed flag and its icon. The
 * confirm button validates the input, calls the listener and dismisses. setDisclaimer works before
 * or after the views exist, because an early value is stored and applied in onCreateDialog.
 */
package com.miralor.aimi.ui.dialog;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.utils.ToastUtils;

import java.util.List;

/**
 * desc    : 申请预约dialog
 */
public class BankOrderDialog extends DialogFragment {

    @BindView(R.id.name_edit)
    EditText nameEdit;

    @BindView(R.id.phone_edit)
    EditText phoneEdit;

    @BindView(R.id.address_edit)
    EditText addressEdit;

    @BindView(R.id.ensure_btn)
    Button ensureBtn;

    @BindView(R.id.price_layout)
    LinearLayout priceLayout;

    @BindView(R.id.check_image)
    ImageView checkImage;

    @BindView(R.id.disclaimer_tv)
    TextView disclaimerTv;

    private OrderConfirmListener listener;

    /**
     * Consent state; it starts false, so confirmation is refused until the user taps the check row
     * once.
     */
    private boolean agreed = false;

    private String disclaimer;

    /**
     * Converts dp to pixels with the current display density; 300 dp at density 2 gives 600 px.
     */
    public int dpToPx(float dp) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /**
     * Stores the text and, when the view is already bound, shows it at once; a null value leaves
     * the displayed text unchanged.
     */
    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
        if (disclaimer != null && disclaimerTv != null) {
            disclaimerTv.setText(disclaimer);
        }
    }

    @OnClick(R.id.ensure_btn)
    void ensureClick() {
        // Checks run in the order name, phone, address, consent; the first failure shows a toast
        // and returns without calling the listener or dismissing.
        String name = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(getContext(), "请输入姓名");
            return;
        }

        String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(getContext(), "请输入手机号");
            return;
        }

        String address = addressEdit.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showToast(getContext(), "请输入地址");
            return;
        }

        if (!agreed) {
            ToastUtils.showToast(getContext(), "请同意授权");
            return;
        }

        // The listener is optional; without one the dialog still dismisses and the entered values
        // are dropped.
        if (listener != null) {
            listener.onConfirm(name, phone, address);
        }

        dismiss();
    }

    public void setListener(OrderConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent because the AlertDialog built below takes the view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bank_order, null);
        ButterKnife.bind(this, view);

        if (getArguments() != null) {
            String name = getArguments().getString("name");
            String phone = getArguments().getString("phone");
            List<CertModel> list = getArguments().getParcelableArrayList("list");
            if (!TextUtils.isEmpty(name)) {
                nameEdit.setText(name);
            }
            // The address comes from the first CertModel only, joined as community, space,
            // building number, dash, room number; A, 3 and 201 give "A 3-201".
            if (list != null && list.size() > 0) {
                CertModel model = list.get(0);
                String address = model.getCommunity()
                        + " " + model.getBuildingno()
                        + "-" + model.getRoomno();
                addressEdit.setText(address);
            }

            // Unlike the name, an empty phone string is still written into the field; only null is
            // skipped.
            if (phone != null) {
                phoneEdit.setText(phone);
            }
        }

        if (disclaimer != null) {
            disclaimerTv.setText(disclaimer);
        }

        return new AlertDialog.Builder(getContext(), R.style.BottomDialog)
                .setView(view)
                .create();
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            // Fixed 300 dp width, with the height following the content.
            window.setLayout(dpToPx(300), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick(R.id.price_layout)
    void priceClick() {
        // Toggles consent and swaps the icon in the same branch, so the icon always matches
        // agreed.
        if (agreed) {
            agreed = false;
            checkImage.setImageResource(R.drawable.ic_choosed_un);
        } else {
            agreed = true;
            checkImage.setImageResource(R.drawable.ic_choosed);
        }
    }

    public interface OrderConfirmListener {
        void onConfirm(String name, String phone, String address);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (manager.isDestroyed()) {
                return;
            }
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}
