/*
 * Backs a single-choice list of normal request options, where each row shows a name and a radio
 * button. setOptions keeps only the enabled, non-null options and sorts them. getView reuses rows
 * through a ViewHolder stored in the view tag and rebinds text, checked state and click handlers
 * each time. Tapping a row or its radio button records that option as selected, redraws the rows
 * so only that one is checked, and notifies the SelectionListener.
 */
package com.nornefen.app.arch.order.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.nornefen.app.arch.launcher.model.NormalRequestOption;

import java.util.ArrayList;
import java.util.Collections;

public class TunnelListAdapter extends BaseAdapter {

    /**
     * Owned by the adapter; setOptions empties and refills it rather than replacing it.
     */
    private final ArrayList<NormalRequestOption> options = new ArrayList<>();
    private Context context;
    /**
     * Compared with equals in bindRow; if it equals no option, no row is checked.
     */
    private NormalRequestOption selected;
    private SelectionListener listener;

    public TunnelListAdapter(Context context, SelectionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    public NormalRequestOption getOption(int position) {
        return options.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getOption(position);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // Only a newly inflated row gets a new holder; recycled rows carry theirs in the view tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tunnel, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindRow(position, holder);
        // Click handlers are rebound on every call because a recycled row may now show a different
        // position.
        bindClick(position, holder);
        return convertView;
    }

    private void bindRow(int position, ViewHolder holder) {
        NormalRequestOption option = options.get(position);
        holder.rbTunnel.setChecked(option.equals(selected));
        // With an empty or null name, the text view is left as it was.
        if (!TextUtils.isEmpty(option.getName())) {
            holder.tvTunnel.setText(option.getName());
        }
    }

    private void bindClick(final int position, ViewHolder holder) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notifyDataSetChanged makes the visible rows rebind, so the previous radio button
                // is cleared before the listener hears of the new choice.
                selected = options.get(position);
                notifyDataSetChanged();
                // Qualified with TunnelListAdapter.this because the local variable named listener
                // hides the field.
                if (TunnelListAdapter.this.listener != null) {
                    TunnelListAdapter.this.listener.onSelected(selected);
                }
            }
        };
        holder.vgTunnel.setOnClickListener(listener);
        holder.rbTunnel.setOnClickListener(listener);
    }


    public NormalRequestOption getSelected() {
        return selected;
    }

    public void setSelected(NormalRequestOption selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    /**
     * Only reads the caller's list. For example, [disabled X, null, enabled B, enabled A] leaves
     * [A, B] if A sorts first.
     */
    public void setOptions(ArrayList<NormalRequestOption> options) {
        this.options.clear();
        for (NormalRequestOption opt : options) {
            if (opt != null && opt.getIsEnable()) {
                this.options.add(opt);
            }
        }
        Collections.sort(this.options);
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        @BindView(R.id.vgTunnel)
        ViewGroup vgTunnel;
        @BindView(R.id.tvTunnel)
        TextView tvTunnel;
        @BindView(R.id.rbTunnel)
        RadioButton rbTunnel;

        public ViewHolder(View root) {
            ButterKnife.bind(this, root);
        }
    }

    public interface SelectionListener {
        void onSelected(NormalRequestOption option);
    }
}
