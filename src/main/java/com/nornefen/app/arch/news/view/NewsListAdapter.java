/*
 * Shows a flat list of News items, one item_news row each, built from a list of sections.
 * setSections flattens the sections' contents, in order, into the item list held by BaseAdapter2,
 * which then calls onBindItem for each visible row. bindNews fills in the title, a relative date
 * and the highlight icon. It also wires a click that reports the item and then records its
 * position as selected. NewsListFragment reads that selected position to open the same news again
 * on tablets.
 */
package com.nornefen.app.arch.news.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.wellaria.base.news.News;
import com.wellaria.base.news.Section;
import com.wellaria.core.adapter.BaseAdapter2;
import com.wellaria.core.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsListAdapter extends BaseAdapter2<News, NewsListAdapter.ViewHolder> {
    public NewsListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(int position, ViewHolder holder, News item) {
        bindNews(position, holder, item);
    }

    @Override
    protected ViewHolder onCreateItemViewHolder(View view, int viewType) {
        return createViewHolder(view, viewType);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_news;
    }

    /**
     * onCreateItemViewHolder always goes through here, so a subclass can override this to supply a
     * different holder.
     */
    protected ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    protected void bindNews(final int position, final ViewHolder holder, final News news) {
        if (news == null) {
            return;
        }

        // A null or empty title leaves the text view as it was.
        if (!TextUtils.isEmpty(news.getTitle())) {
            holder.tvContent.setText(news.getTitle());
        }

        if (news.getDate() != null) {
            // The time is counted relative to now at day resolution; for example, a date three
            // days back is shown as a whole-day span such as "3 days ago".
            holder.tvTimestamp.setText(DateUtils.getRelativeTimeSpanString(news.getDate(), System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS));
        }

        // The icon is hidden first so that a recycled row never keeps the previous item's icon.
        // Only an explicit true shows it; null counts as not highlighted.
        holder.ivHighlight.setVisibility(View.GONE);
        if (news.getIsHighlight() != null && news.getIsHighlight()) {
            holder.ivHighlight.setVisibility(View.VISIBLE);
        }

        // A row is marked selected only on tablets, and only when its position equals the stored
        // selected position.
        holder.vgNews.setSelected(getSelectedPosition() == position && ActivityUtils.isTablet(getContext()));
        holder.vgNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The listener is notified before the selection moves, so during the callback the
                // adapter still reports the previous selected position.
                notifyItemClick(position, v, holder, news);
                setSelectedPosition(position);
            }
        });
    }

    public void setSections(final List<Section> sections) {
        super.setItems(flattenContents(sections));
    }

    /**
     * A null list gives an empty list, and null sections are skipped. For example, sections [A
     * with 2 items, null, B with 1 item] give 3 items: A's two followed by B's one.
     */
    private ArrayList<News> flattenContents(List<Section> sections) {
        final ArrayList<News> contents = new ArrayList<>();
        if (sections != null) {
            for (Section section : sections) {
                if (!isValidSection(section)) { continue; }
                contents.addAll(section.getContents());
            }
        }

        return contents;
    }

    private boolean isValidSection(Section section) {
        return section != null;
    }

    /**
     * Holds the four row views; ButterKnife.bind fills its fields through the generated binding
     * class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vgNews)
        ViewGroup vgNews;

        @BindView(R.id.tvContent)
        TextView tvContent;

        @BindView(R.id.tvTimestamp)
        TextView tvTimestamp;

        @BindView(R.id.ivHighlight)
        ImageView ivHighlight;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
