/*
 * Adapts the list of UploadDetail items into rows that show a name, a reminder and an image. A tap
 * on a row's card reports the row's position to ItemClickListener. The image comes from the local
 * thumbnail when its path is set, falling back to a placeholder if that file no longer exists.
 * Without a thumbnail path, the sample URI is used, and without either, the placeholder.
 * setLocalImage writes picked paths into an item and redraws the list so the new thumbnail
 * appears.
 */
package com.nornefen.app.arch.signup.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.nornefen.app.R;
import com.nornefen.app.data.schema.UploadDetail;
import com.wellaria.core.adapter.BaseAdapter2;

import java.io.File;

public class IdentitySelectionAdapter extends BaseAdapter2<UploadDetail, IdentitySelectionAdapter.ViewHolder> {

  private final ItemClickListener listener;

  public IdentitySelectionAdapter(Context context, ItemClickListener listener) {
    super(context);
    this.listener = listener;
  }

  @Override
  protected int getItemLayout(int viewType) {
    return R.layout.item_upload;
  }

  @Override
  protected ViewHolder createViewHolder(View v, int viewType) {
    return new ViewHolder(v);
  }

  @Override
  protected void bindItem(final int position, ViewHolder holder, UploadDetail item) {
    // A null item, or an empty name or reminder, leaves the matching views untouched.
    if (item != null) {
      if (!TextUtils.isEmpty(item.getName())) {
        holder.tvHeader.setText(item.getName());
      }
      if (!TextUtils.isEmpty(item.getReminder())) {
        holder.tvMessage.setText(item.getReminder());
      }
      if (!TextUtils.isEmpty(item.getLocalImageThumbnailPath())) {
        File imgFile = new  File(item.getLocalImageThumbnailPath());
        if(imgFile.exists()) {
          // The modification time keys the cache so a replaced image is reloaded.
          Glide.with(getContext())
              .load(imgFile)
              .a()
              .signature(new StringSignature(Long.toString(imgFile.lastModified())))
              .into(holder.ivVehicle);

        } else {
          // When the thumbnail path is set but the file is gone, the placeholder is shown and the
          // sample URI is not tried.
          Glide.with(getContext()).load(R.drawable.ic_profile_id).into(holder.ivVehicle);
        }
      } else if (!TextUtils.isEmpty(item.getSampleUri())) {
        Glide.with(getContext())
            .load(item.getSampleUri())
            .a()
            .into(holder.ivVehicle);
      } else {
        Glide.with(getContext()).load(R.drawable.ic_profile_id).into(holder.ivVehicle);
      }
      holder.cardVehicle.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null) {
            // The position is captured when the row is bound, and the fragment uses it as the
            // picker's request code.
            listener.onItemClick(position);
          }
        }
      });
    }
  }

  public void setLocalImage(int position, String localImagePath, String localImageThumbnailPath) {
    // The position must be a valid index into the item list, or get throws. Redrawing every row
    // reloads the thumbnail, and its new modification time gives it a fresh cache key.
    getItems().get(position).setLocalImagePath(localImagePath);
    getItems().get(position).setLocalImageThumbnailPath(localImageThumbnailPath);
    notifyDataSetChanged();
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.cardVehicle) ViewGroup cardVehicle;
    @BindView(R.id.tvHeader) TextView tvHeader;
    @BindView(R.id.tvMessage) TextView tvMessage;
    @BindView(R.id.ivVehicle) ImageView ivVehicle;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public interface ItemClickListener {
    void onItemClick(int position);
  }
}
