/*
 * Lets the user pick any number of CertModel entries from a list passed in the fragment arguments,
 * then hands their UUIDs to the listener. onCreateDialog reads the list and gives the same list
 * object to a RecyclerView adapter. A row click that flips an entry's selected flag is therefore
 * seen directly by updateContactButton, which enables the contact button only while something is
 * selected. onContactUs sees it too: it dismisses and joins the selected UUIDs in list order for
 * onSelected. show adds the fragment with a commit that tolerates state loss.
 */
package com.miralor.aimi.ui.dialog;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.CertModel;

import java.util.ArrayList;

public class WechatConnectDialog extends DialogFragment {

  public static final String CERTS_KEY = "wechat_certs";
  public static final String TAG = "WechatConnectDialog";
  @BindView(R.id.contact_us) Button mContactUs;
  @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
  /**
   * Package-private and optional; onContactUs skips building the result when it is null, and
   * closeDialog never calls it.
   */
  WechatConnectListener listener;
  /**
   * The same list object the adapter holds; selection state lives in the CertModel entries, not in
   * the row views.
   */
  private ArrayList<CertModel> certs;

  /**
   * Stops at the first selected entry; an empty list leaves the button disabled. It needs certs to
   * be non-null, which holds whenever a row exists to be clicked.
   */
  void updateContactButton() {
    boolean hasSelected = false;
    for( CertModel cert : certs ) {
      if( cert.isSelected() ) {
        hasSelected = true;
        break;
      }
    }
    mContactUs.setEnabled(hasSelected);
  }

  public int dpToPx(float valueInDp) {
    //from dp to pixel
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
  }

  public void setListener(WechatConnectListener listener) {
    this.listener = listener;
  }

  /**
   * Dismisses without calling the listener, so closing reports nothing.
   */
  @OnClick(R.id.close_dialog) public void closeDialog() {
    dismiss();
  }

  @OnClick(R.id.contact_us) public void onContactUs() {

    // Dismisses before building the result; certs and listener are fields, so they are still
    // readable afterwards.
    dismiss();
    if( listener != null ) {

      StringBuffer buffer = new StringBuffer();
      for( int i = 0; i < certs.size(); i++ ) {
        if( certs.get(i).isSelected() ) {
          // A comma goes only between entries: with a and c selected out of a, b and c the result
          // is "a,c", and with no selection it is an empty string.
          if( buffer.length() > 0 ) {
            buffer.append(",");
          }
          buffer.append(certs.get(i).getUuid());
        }
      }

      listener.onSelected(buffer.toString());
    }
  }

  @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    View rootView = View.inflate(getContext(), R.layout.dialog_wechat_estate_claim, null);
    ButterKnife.bind(this, rootView);
    // Arguments must be set; a missing key gives a null list, which the adapter shows as zero
    // rows.
    certs = getArguments().getParcelableArrayList(CERTS_KEY);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    // The adapter receives the same list, not a copy, so row clicks change the entries that
    // updateContactButton and onContactUs read.
    WechatConnectAdapter adapter = new WechatConnectAdapter(certs);
    mRecyclerView.setAdapter(adapter);
    // No cancel flags are set, so the dialog keeps its default cancel behaviour, and a cancel
    // reaches no listener.
    Dialog dialog = new AlertDialog.Builder(getContext()).setView(rootView).create();
    return dialog;
  }

  @Override
  public void onResume() {
    super.onResume();
    Window window = getDialog().getWindow();
    if( window != null ) {
      // The width is 300 dp and the height wraps content; both are reapplied on each resume.
      window.setLayout(dpToPx(300), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }

  @Override public void show(FragmentManager manager, String tag) {
    // On JELLY_BEAN_MR1 and newer, a destroyed manager makes this return without showing; the
    // commit allows state loss, so a call after state saving does not throw.
    if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ) {
      if( manager.isDestroyed() ) {
        return;
      }
    }
    FragmentTransaction ft = manager.beginTransaction();
    ft.add(this, tag);
    ft.commitAllowingStateLoss();
  }

  public interface WechatConnectListener {
    /*
    * @param selected A comma separated String containing the selected UUIDs.
    * */
    void onSelected(String selected);
  }

  /**
   * An inner, non-static class, so its holders can call the dialog's updateContactButton; it
   * shares the dialog's list.
   */
  class WechatConnectAdapter extends RecyclerView.Adapter<WechatConnectAdapter.ViewHolder> {

    private final ArrayList<CertModel> certs;

    public WechatConnectAdapter(ArrayList<CertModel> certs) {
      this.certs = certs;
    }

    /**
     * Passes the position along so the holder can toggle the right entry on click.
     */
    @Override public void onBindViewHolder(ViewHolder holder, int position) {

      holder.bind(certs.get(position), position);
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

      // Inflated against parent without attaching, so the row gets the list's layout params and
      // RecyclerView attaches it itself.
      return new ViewHolder(
          LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wechat_room, parent, false));
    }

    @Override public int getItemCount() {

      // A null list shows as empty instead of throwing.
      return certs == null ? 0 : certs.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.select_status) ImageView mSelectStatus;
      @BindView(R.id.address) TextView mAddress;
      @BindView(R.id.layout_item) LinearLayout mLayoutItem;

      /**
       * Cached at bind time; it stays valid because nothing here inserts, removes or moves
       * entries.
       */
      private int position;

      public ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
      }

      /**
       * The icon follows the model's selected flag, so rebinding after a toggle is what swaps it.
       */
      public void bind(CertModel model, int position) {
        this.position = position;
        if( model.isSelected() ) {
          mSelectStatus.setImageResource(R.drawable.ic_lock_selected);
        } else {
          mSelectStatus.setImageResource(R.drawable.ic_lock_unselected);
        }
        mAddress.setText(model.getString());
      }

      @OnClick(R.id.layout_item) void onClickItem(View view) {

        // Toggles the entry in the shared list, refreshes the contact button from all entries,
        // then rebinds only this row. For example, selecting the first of three unselected rows
        // enables the button and shows the selected icon on that row.
        certs.get(position).setSelected(!certs.get(position).isSelected());
        updateContactButton();
        notifyItemChanged(position);
      }
    }
  }
}
