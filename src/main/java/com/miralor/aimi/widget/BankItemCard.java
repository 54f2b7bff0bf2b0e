/*
 * Card with an icon, a title and a description that inflates bank_card_item into itself and lets
 * ButterKnife fill its four view fields through BankItemCard_ViewBinding. setContent fills the
 * views and can attach a tap handler to the inner card.
 */
package com.miralor.aimi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.util.Consumer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miralor.aimi.R;

public class BankItemCard extends FrameLayout {
    @BindView(R.id.icon_image)
    ImageView iconImage;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.description_tv)
    TextView descriptionTv;
    @BindView(R.id.card_view)
    CardView cardView;

    public BankItemCard(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.bank_card_item, this);
        // Must come after the inflate, since binding looks the views up by id inside this view.
        ButterKnife.bind(this);
    }

    public void setContent(@DrawableRes int id, String title, String description, @Nullable Consumer<String> consumer) {
        iconImage.setImageResource(id);
        titleTv.setText(title);
        descriptionTv.setText(description);

        // A null consumer leaves any earlier click listener on the card in place; when one is set,
        // every tap passes it an empty string.
        if (consumer != null) {
            cardView.setOnClickListener(v -> {
                consumer.accept("");
            });
        }
    }
}
