/*
 * Feeds comment rows to a list built on BaseAdapter2. The base adapter asks for a layout id, wraps
 * each inflated row in a ViewHolder, and then calls bindViewHolder with the position and the
 * Comment for that row. The holder looks up its TextView once, when it is created. Each later bind
 * only sets text on that view.
 */
package com.nornefen.app.arch.comments.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.nornefen.app.arch.comments.model.Comment;
import com.wellaria.core.adapter.BaseAdapter2;

public class CommentListAdapter extends BaseAdapter2<CommentListAdapter.ViewHolder, Comment>{

    public CommentListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId(int viewType) {
        // viewType is ignored, so every row, whatever its type, inflates item_comment.
        return R.layout.item_comment;
    }

    @Override
    protected ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(int position, ViewHolder holder, Comment item) {
        // Rows are reused, so when the item is null or its text is empty the row is cleared
        // instead of keeping whatever text it last showed.
        if (item != null && !TextUtils.isEmpty(item.getComment())) {
            holder.tvComment.setText(item.getComment());
        } else {
            holder.tvComment.setText("");
        }
    }

    /**
     * ButterKnife.bind fills tvComment when the holder is built, so it must be created from a row
     * that contains a tvComment view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvComment)
        TextView tvComment;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }
}
