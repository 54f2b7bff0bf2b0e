/*
 * Lets the user pick a building, or a floor and room, with one or two wheels in a full-width
 * dialog anchored at the bottom. Callers configure it with setBuildings (mode 0) or setRoomModels
 * (mode 1) before showing, and the last call decides the mode. onCreate inflates and binds the
 * view once and may switch mode 1 to 2 when the only floor is "0"; onCreateDialog then fills the
 * wheels. The ensure button reports the selection to PickerListener as a display label followed by
 * the raw value. In mode 1 the left wheel lists floors, and choosing one reloads the right wheel
 * with that floor's rooms.
 */
package com.miralor.aimi.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.miralor.aimi.R;
import com.miralor.aimi.data.model.RoomModel;

import java.util.ArrayList;
import java.util.List;

public class LocationPickerDialog extends DialogFragment {

    @BindView(R.id.wheel_left)
    WheelPicker mWheelLeft;
    @BindView(R.id.wheel_right)
    WheelPicker mWheelRight;
    @BindView(R.id.ensure_button)
    TextView mEnsureButton;

    /**
     * Display labels for the left wheel, matched by index with buildingCodes; in mode 1 they are
     * replaced by floor labels, and in mode 2 by the single floor's display rooms.
     */
    private List<String> buildingLabels = new ArrayList<>();
    /**
     * Display copy of rawRoomModels in the same order, with digit-only floors and rooms
     * normalised.
     */
    private List<RoomModel> roomModels = new ArrayList<>();
    /**
     * Raw values matched by index with buildingLabels and returned as the second callback
     * argument.
     */
    private List<String> buildingCodes = new ArrayList<>();

    /**
     * The caller's list as passed, used to return unformatted room numbers.
     */
    private List<RoomModel> rawRoomModels = new ArrayList<>();

    private PickerListener listener;

    /**
     * Set by whichever setter ran last, and possibly moved to 2 in onCreate.
     */
    private int mode = 0;   //0 -> building, 1 -> floor and room, 2 -> room only

    private View contentView;

    public LocationPickerDialog setListener(PickerListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Builds display models: digit-only rooms and floors go through Integer.parseInt, which drops
     * leading zeros; e.g. room "0305" becomes "305" and floor "03" becomes "3层". Other values,
     * including empty ones, are kept as they are. A digit string beyond int range makes parseInt
     * throw NumberFormatException.
     */
    public LocationPickerDialog setRoomModels(List<RoomModel> roomModels) {
        rawRoomModels = roomModels;
        this.roomModels.clear();
        for (RoomModel model : roomModels) {
            RoomModel newModel = new RoomModel();
            List<String> newRoom = new ArrayList<>();
            for (String room : model.getRoomnos()) {
                if (!TextUtils.isEmpty(room) && TextUtils.isDigitsOnly(room)) {
                    newRoom.add(String.valueOf(Integer.parseInt(room)));
                } else {
                    newRoom.add(room);
                }
            }
            if (!TextUtils.isEmpty(model.getFloor()) && TextUtils.isDigitsOnly(model.getFloor())) {
                newModel.setFloor(String.valueOf(Integer.parseInt(model.getFloor())) + "层");
            } else {
                newModel.setFloor(model.getFloor());
            }
            newModel.setRoomnos(newRoom);
            this.roomModels.add(newModel);
        }
        // Mode 1 is set even for a single floor "0"; onCreate narrows that case to mode 2.
        mode = 1;
        return this;
    }

    @OnClick(R.id.ensure_button)
    void ensureSelect() {
        // With no listener the button does nothing, not even dismiss.
        if (listener == null) {
            return;
        }
        if (mode == 0) {
            // Both lists are read at the left wheel position, so labels and codes must stay
            // aligned by index.
            listener.onBuildingSelected(buildingLabels.get(mWheelLeft.getCurrentItemPosition()), buildingCodes.get(mWheelLeft.getCurrentItemPosition()));

        }
        if (mode == 1) {
            // Reports the formatted room and the raw room from the same floor and room indexes;
            // e.g. raw "0305" yields ("305", "0305").
            listener.onRoomSelected(roomModels.get(mWheelLeft.getCurrentItemPosition()).getRoomnos().get(mWheelRight.getCurrentItemPosition()), rawRoomModels.get(mWheelLeft.getCurrentItemPosition()).getRoomnos().get(mWheelRight.getCurrentItemPosition()));
        }
        if (mode == 2) {
            // Single-floor case: the left wheel holds rooms, so the room callback gets the display
            // and raw room from buildingLabels and buildingCodes.
            listener.onRoomSelected(buildingLabels.get(mWheelLeft.getCurrentItemPosition()), buildingCodes.get(mWheelLeft.getCurrentItemPosition()));
        }
        dismiss();
    }

    public LocationPickerDialog setBuildings(List<String> buildings) {
        // Keeps the caller's list as the raw codes and derives labels from it: a digit-only name
        // becomes an int plus "栋", e.g. "02" gives "2栋"; other names are kept.
        buildingCodes = buildings;
        buildingLabels.clear();
        for (String building : buildings) {
            if (!TextUtils.isEmpty(building) && TextUtils.isDigitsOnly(building)) {
                buildingLabels.add(Integer.parseInt(building) + "栋");
            } else {
                buildingLabels.add(building);
            }
        }
        mode = 0;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Inflated and bound here, so the mode checks below and onCreateDialog can use the wheels.
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_identity_picker, null);
        ButterKnife.bind(this, contentView);

        // A single floor with the raw value "0" leaves no floor to choose, so mode 2 shows that
        // floor's rooms on the left wheel alone.
        if (mode == 1 && rawRoomModels.size() == 1 && "0".equals(rawRoomModels.get(0).getFloor())) {
            mode = 2;
            buildingLabels = roomModels.get(0).getRoomnos();
            buildingCodes = rawRoomModels.get(0).getRoomnos();
        }
        if (mode == 1) {
            // Keeps the right wheel in step with the chosen floor; position indexes roomModels.
            mWheelLeft.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    mWheelRight.setData(roomModels.get(position).getRoomnos());
                }
            });
            mWheelRight.setVisibility(View.VISIBLE);
        } else {
            mWheelRight.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Modes 0 and 2 already have their labels from setBuildings or onCreate.
        if (mode == 0 || mode == 2) {
            mWheelLeft.setData(buildingLabels);
        }
        if (mode == 1) {
            // Floor labels replace buildingLabels, and the left wheel shows them.
            buildingLabels = new ArrayList<>();
            for (RoomModel model : roomModels) {
                buildingLabels.add(model.getFloor());
            }
            mWheelLeft.setData(buildingLabels);
            // Seeds the right wheel with the first floor's rooms, since the listener only fires on
            // a change; an empty floor list leaves the wheel unset.
            if (buildingLabels.size() > 0) {
                mWheelRight.setData(roomModels.get(0).getRoomnos());
            }
        }

        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back or an outside tap closes the dialog without calling the listener.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setContentView(contentView);

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Full width, anchored at the bottom edge.
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Each method receives the displayed label first and the caller's raw value second.
     */
    public interface PickerListener {
        void onBuildingSelected(String label, String raw);

        void onRoomSelected(String room, String raw);
    }

}
