/*
 * Renders FAQ entries as rows of the item_faq layout. It overrides BaseAdapter2 hooks for the row
 * layout, for holder creation and for binding, which copies question and answer text into the
 * row's TextViews.
 */
package com.nornefen.app.arch.faq.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.nornefen.app.data.schema.FAQ;
import com.wellaria.core.adapter.BaseAdapter2;

public class FAQListAdapter extends BaseAdapter2<FAQ, FAQListAdapter.ViewHolder> {

    public FAQListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayout(int viewType) {
        // Every view type uses the same row layout.
        return R.layout.item_faq;
    }

    protected ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    protected void bindViewHolder(int position, ViewHolder holder, FAQ faq) {
        // A null item leaves the holder unchanged.
        if (faq != null) {

            // Null or empty text is skipped, so the view keeps whatever text it already holds.
            if (!TextUtils.isEmpty(faq.getQuestion())) {
                holder.tvQuestion.setText(faq.getQuestion());
            }

            if (!TextUtils.isEmpty(faq.getAnswer())) {
                holder.tvAnswer.setText(faq.getAnswer());
            }
        }
    }

    /**
     * Holds the question and answer TextViews of one row. ButterKnife fills them once, when the
     * holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvQuestion) TextView tvQuestion;
        @BindView(R.id.tvAnswer) TextView tvAnswer;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills tvQuestion and tvAnswer before bindViewHolder reads
            // them.
            ButterKnife.bind(this, itemView);
        }
    }
}
