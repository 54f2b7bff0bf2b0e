/*
 * Drives a list screen for submitting a lock activation or renewal request and showing earlier
 * requests. Row 0 is a header whose kind depends on isPending and mode, row 1 is a fixed title,
 * and the rest are history rows, or one empty placeholder when there are none. Form state lives in
 * the adapter rather than in the holders (expiry date, two photo files, remark), so rebinding row
 * 0, as setPhoto does through notifyItemChanged(0), redraws it unchanged. The headers hand results
 * to a RenewListener: picking a photo asks for image code 0 or 1, and submit builds a
 * LockApplyBean after its own checks.
 */
package com.miralor.aimi.ui.lock.active;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.data.bean.LockApplyBean;
import com.miralor.aimi.data.model.LockApply;
import com.miralor.aimi.utils.GlideUtils;
import com.miralor.aimi.utils.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The adapter is its own TextWatcher: the remark input of whichever header is bound registers it,
 * and onTextChanged copies the text into remark.
 */
public class ActiveRenewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements TextWatcher {
    private final Context context;
    /**
     * Set by setApplies from the status of the first apply; when true, row 0 shows the pending
     * notice instead of an editable form.
     */
    private boolean isPending;
    /**
     * May be replaced with null through setApplies; getItemCount and getItemViewType treat null
     * like an empty list.
     */
    private List<LockApply> applies = new ArrayList<>();
    /**
     * Compared with ActiveRenewActivity.RENEW_TYPE to choose the renewal header and the renewal
     * wording of the pending notice; any other value gets the activation variants.
     */
    private int mode;

    public ActiveRenewAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    protected void showStringToast(@StringRes int postResId) {
        ToastUtils.show(context, context.getString(postResId));
    }

    protected void showToast(String err) {
        ToastUtils.show(context, err);
    }

    // header and title rows, followed by the history items or a single empty placeholder
    @Override
    public int getItemCount() {
        // Example: a null or empty list gives 3; four applies give 4 + 2 = 6, with apply k at
        // position k + 2.
        if (applies == null || applies.isEmpty()) {
            return 3;
        }
        return applies.size() + 2;
    }

    /**
     * Form state kept across rebinds of row 0: the chosen expiry date and the two photo files,
     * each null until set.
     */
    private Calendar selectedDate;
    private File firstPhoto;
    private File secondPhoto;

    /**
     * getItemViewType returns only these six values, and onCreateViewHolder inflates one layout
     * for each.
     */
    private final int TYPE_PENDING_HEADER = 1;
    private final int TYPE_ACTIVE_HEADER = 2;
    private final int TYPE_RENEW_HEADER = 3;
    private final int TYPE_TITLE = 4;
    private final int TYPE_ITEM = 5;
    private final int TYPE_EMPTY = 6;

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            // A pending request takes priority over mode, so no form is shown while one is
            // waiting.
            if (isPending) {
                return TYPE_PENDING_HEADER;
            }
            return mode == ActiveRenewActivity.RENEW_TYPE ? TYPE_RENEW_HEADER : TYPE_ACTIVE_HEADER;
        } else if (position == 1) {
            return TYPE_TITLE;
        } else if (applies != null && !applies.isEmpty()) {
            return TYPE_ITEM;
        }
        return TYPE_EMPTY;
    }

    /**
     * Uses the same codes selectImage sends to onSelectImage: 0 fills the first slot, 1 the
     * second, and any other code changes nothing but still refreshes row 0.
     */
    public void setPhoto(File file, int requestCode) {
        if (requestCode == 0) {
            firstPhoto = file;
        } else if (requestCode == 1) {
            secondPhoto = file;
        }
        // Rebinding row 0 lets ApplyRenewHeader.bind load the new file and show its delete button.
        notifyItemChanged(0);
    }

    /**
     * Last remark text seen by onTextChanged, shared by both form headers and written back into
     * the input on each bind.
     */
    private String remark;

    /**
     * The headers return early without a listener, so nothing is requested or submitted before
     * setListener is called.
     */
    interface RenewListener {
        void onSelectImage(int requestCode);

        void onSubmitRenew(LockApplyBean application, File[] photos);

        void onSubmitActive(LockApplyBean application);
    }

    private RenewListener listener;

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public ActiveRenewAdapter setListener(RenewListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class; history rows subtract the two fixed rows, so position 2
        // reads applies.get(0).
        if (holder instanceof ApplyActiveHeader) {
            ((ApplyActiveHeader) holder).bind(remark);
        } else if (holder instanceof ApplyRenewHeader) {
            ((ApplyRenewHeader) holder).bind();
        } else if (holder instanceof ApplyPendingHeader) {
            ((ApplyPendingHeader) holder).bind(mode);
        } else if (holder instanceof ApplyItem) {
            ((ApplyItem) holder).bind(applies.get(position - 2));
        } else if (holder instanceof ApplyEmptyHolder) {
            // the empty placeholder has nothing to bind
        } else if (holder instanceof ApplyTitle) {
            ((ApplyTitle) holder).bind(mode);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type outside the six constants, which getItemViewType never
        // returns.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_TITLE:
                holder = new ApplyTitle(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_lock_apply_title, parent, false));
                break;
            case TYPE_PENDING_HEADER:
                holder = new ApplyPendingHeader(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_lock_apply_pending_header, parent, false));
                break;
            case TYPE_RENEW_HEADER:
                holder = new ApplyRenewHeader(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_lock_apply_renew_header, parent, false));
                break;
            case TYPE_ACTIVE_HEADER:
                holder = new ApplyActiveHeader(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_lock_apply_active_header, parent, false));
                break;
            case TYPE_ITEM:
                holder = new ApplyItem(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_lock_apply, parent, false));
                break;
            case TYPE_EMPTY:
                holder = new ApplyEmptyHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_lock_apply_empty, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Stored on every keystroke so a later bind, such as the one setPhoto triggers, restores
        // what was typed.
        remark = s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Shared by the renewal header's bind and the date picker callback, so the shown date and the
     * submitted rentdate use the same yyyy-MM-dd form.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    class ApplyTitle extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView mTitle;

        public ApplyTitle(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int mode) {
            mTitle.setText(R.string.history_apply);
        }
    }

    class ApplyEmptyHolder extends RecyclerView.ViewHolder {
        public ApplyEmptyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ApplyRenewHeader extends RecyclerView.ViewHolder {
        @BindView(R.id.expire_input)
        TextView mExpireInput;
        @BindView(R.id.rent_select_1)
        ImageView mRentSelect1;
        @BindView(R.id.rent_del_1)
        ImageButton mRentDel1;
        @BindView(R.id.rent_select_2)
        ImageView mRentSelect2;
        @BindView(R.id.rent_del_2)
        ImageButton mRentDel2;
        @BindView(R.id.remark_input)
        EditText mRemarkInput;

        public ApplyRenewHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Redraws the form from adapter state: the expiry field changes only once a date has been
         * picked, while each photo slot shows either its file through Glide with a visible delete
         * button, or a placeholder with the button gone.
         */
        public void bind() {
            if (selectedDate != null) {
                mExpireInput.setText(dateFormat.format(selectedDate.getTime()));
                mExpireInput.setText(dateFormat.format(selectedDate.getTime()));
                mExpireInput.setTextColor(ContextCompat.getColor(context, R.color.gray_33));
                mExpireInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            if (firstPhoto != null) {
                GlideUtils.getRequestManager(context).load(firstPhoto).into(mRentSelect1);
                mRentDel1.setVisibility(View.VISIBLE);
            } else {
                mRentSelect1.setImageResource(R.drawable.ic_first_page);
                mRentDel1.setVisibility(View.GONE);
            }
            if (secondPhoto != null) {
                GlideUtils.getRequestManager(context).load(secondPhoto).into(mRentSelect2);
                mRentDel2.setVisibility(View.VISIBLE);
            } else {
                mRentSelect2.setImageResource(R.drawable.ic_last_page);
                mRentDel2.setVisibility(View.GONE);
            }

            // The listener is removed before setText so restoring the text does not feed back into
            // onTextChanged, and adding it afterwards keeps exactly one registration even though
            // the same input is bound many times.
            mRemarkInput.removeTextChangedListener(ActiveRenewAdapter.this);
            mRemarkInput.setText(remark);
            mRemarkInput.addTextChangedListener(ActiveRenewAdapter.this);
        }

        @OnClick({R.id.rent_del_1, R.id.rent_del_2})
        void delImage(View view) {
            // The clicked delete button hides itself and the slot is reset in place, without
            // notifying the adapter; bind would draw the same state.
            view.setVisibility(View.GONE);
            switch (view.getId()) {
                case R.id.rent_del_1:
                    firstPhoto = null;
                    mRentSelect1.setImageResource(R.drawable.ic_first_page);
                    break;
                case R.id.rent_del_2:
                    secondPhoto = null;
                    mRentSelect2.setImageResource(R.drawable.ic_last_page);
                    break;
                default:
                    break;
            }
        }

        @OnClick({R.id.rent_select_1, R.id.rent_select_2})
        void selectImage(View view) {
            if (listener == null) {
                return;
            }
            // a slot that already holds a photo must be cleared before picking again
            if (view.getId() == R.id.rent_select_1 && firstPhoto != null) {
                return;
            }
            if (view.getId() == R.id.rent_select_2 && secondPhoto != null) {
                return;
            }
            switch (view.getId()) {
                case R.id.rent_select_1:
                    listener.onSelectImage(0);
                    break;
                case R.id.rent_select_2:
                    listener.onSelectImage(1);
                    break;
                default:
                    break;
            }
        }

        @OnClick(R.id.submit_button)
        void submit() {
            if (listener == null) {
                return;
            }
            // Checks run in order and stop at the first failure with a toast: a date is required,
            // then the first photo; the second photo and the remark are optional.
            LockApplyBean application = new LockApplyBean();
            List<File> files = new ArrayList<>();

            if (selectedDate == null) {
                showToast("请选择租赁合同到期时间");
                return;
            } else {
                // The rent date is read back from the expire field, which holds selectedDate
                // formatted as yyyy-MM-dd.
                application.setRentdate(mExpireInput.getText().toString());
            }
            if (firstPhoto == null) {
                showStringToast(R.string.please_upload_deed_pic_enter_first_page);
                return;
            } else {
                files.add(firstPhoto);
            }
            if (secondPhoto != null) {
                files.add(secondPhoto);
            }
            if (!TextUtils.isEmpty(mRemarkInput.getText().toString())) {
                application.setRemarks(mRemarkInput.getText().toString());
            }

            // The array has one file, or two when the second slot is filled, with the first photo
            // always first.
            listener.onSubmitRenew(application, files.toArray(new File[files.size()]));

        }

        @OnClick(R.id.expire_layout)
        void selectDatetime() {
            // The picker opens on today, and setMinDate below keeps earlier days from being
            // chosen.
            Calendar now = Calendar.getInstance();
            final DatePickerDialog dialog =
                    new DatePickerDialog(context, DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            Calendar date = Calendar.getInstance();
                            date.set(Calendar.YEAR, year);
                            // DatePicker months are zero-based like Calendar.MONTH, so month is
                            // stored as given.
                            date.set(Calendar.MONTH, month);
                            date.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            // Hour and minute are set to zero; only the day part is later shown or
                            // sent, through dateFormat.
                            date.set(Calendar.HOUR_OF_DAY, 0);
                            date.set(Calendar.MINUTE, 0);
                            // Sets adapter state and updates the field directly, so the choice
                            // survives later binds without a notify call.
                            selectedDate = date;
                            mExpireInput.setText(getAdapter().dateFormat.format(selectedDate.getTime()));
                            mExpireInput.setTextColor(ContextCompat.getColor(getAdapter().context, R.color.gray_33));
                            mExpireInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        }
                    }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            dialog.getDatePicker().setMinDate(now.getTimeInMillis());
            dialog.show();
        }

        private ActiveRenewAdapter getAdapter() {
            return ActiveRenewAdapter.this;
        }
    }

    class ApplyActiveHeader extends RecyclerView.ViewHolder {

        @BindView(R.id.remark_input)
        EditText mRemarkInput;

        public ApplyActiveHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(String remark) {
            // Same remove, set, add sequence as the renewal header, so the shared remark is
            // restored without echoing back or stacking listeners.
            mRemarkInput.removeTextChangedListener(ActiveRenewAdapter.this);
            mRemarkInput.setText(remark);
            mRemarkInput.addTextChangedListener(ActiveRenewAdapter.this);
        }

        @OnClick(R.id.submit_button)
        void submit() {
            if (listener == null) {
                return;
            }

            LockApplyBean application = new LockApplyBean();
            // An empty remark is left unset on the bean; activation needs no other input here.
            if (!TextUtils.isEmpty(mRemarkInput.getText().toString())) {
                application.setRemarks(mRemarkInput.getText().toString());
            }

            listener.onSubmitActive(application);
        }
    }

    class ApplyPendingHeader extends RecyclerView.ViewHolder {
        @BindView(R.id.des)
        TextView mDes;

        public ApplyPendingHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int mode) {
            // mode picks renewal or activation wording for the waiting notice.
            if (mode == ActiveRenewActivity.RENEW_TYPE) {
                mDes.setText(R.string.you_renew_pending);
            } else {
                mDes.setText(R.string.you_active_pending);
            }
        }
    }

    class ApplyItem extends RecyclerView.ViewHolder {
        @BindView(R.id.datetime)
        TextView mDatetime;
        @BindView(R.id.status)
        TextView mStatus;
        @BindView(R.id.remark)
        TextView mRemark;
        @BindView(R.id.reject_reason)
        TextView mRejectReason;

        public ApplyItem(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void bind(LockApply application) {
            mDatetime.setText(application.getCreateon());
            mStatus.setText(application.getStatusdesc());
            // Remark and reject reason rows are hidden when empty, so the prefixed reject text
            // only shows when a reason exists.
            mRemark.setVisibility(TextUtils.isEmpty(application.getRemarks()) ? View.GONE : View.VISIBLE);
            mRemark.setText(application.getRemarks());
            mRejectReason.setVisibility(TextUtils.isEmpty(application.getRejectreason()) ? View.GONE : View.VISIBLE);
            mRejectReason.setText("拒绝原因："+application.getRejectreason());
        }
    }

    public void setApplies(List<LockApply> applies) {
        this.applies = applies;
        // Only the first apply's status is checked; the value "PENDING" there switches row 0 to
        // the pending notice.
        if (applies != null && !applies.isEmpty()) {
            isPending = "PENDING".equals(applies.get(0).getStatus());
        } else {
            isPending = false;
        }
        // A full refresh is needed because the row count and row 0's type may both change.
        notifyDataSetChanged();
    }
}
