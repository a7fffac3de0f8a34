/*
 * Builds one thumbnail model per image URL, plus a leading video thumbnail when hasVideo is true,
 * so positions match the slider's. Selection lives as a flag on the models.
 * getCurrentSelectedImagePos scans for it, and clicks and setSelectedItem move it and notify both
 * affected rows, which then rebind through itemView.setSelected. A click on a new thumbnail is
 * reported through OnImgClick.
 */
package com.draberix.pdp.gallery;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draberix.R;
import com.draberix.helper.imageloading.FrescoHelper;
import com.draberix.view.images.BaseImageSizeEnum;
import com.draberix.view.images.ServerImageCropper;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ProductThumbnailsImageAdapter extends RecyclerView.Adapter<ProductThumbnailsImageAdapter.ViewHolder> {

    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_VIDEO = 1;

    private static final int NOTHING_SELECTED = -1;
    private boolean hasVideo;

    public interface OnImgClick {
        void onClick(int position);
    }

    private final OnImgClick imageOnClickListener;

    private List<GalleryViewModel> galleryViewModels = new ArrayList<>();

    /**
     * startingImagePos affects only the video model. Image models start unselected.
     */
    public ProductThumbnailsImageAdapter(final List<String> list, OnImgClick imageOnClickListener, int startingImagePos, boolean hasVideo) {
        this.imageOnClickListener = imageOnClickListener;
        this.hasVideo = hasVideo;
        for (int i = 0; i < list.size(); i++) {
            GalleryViewModel viewModel = new GalleryViewModel();
            // Each URL is stored only after passing through ServerImageCropper with the fixed
            // arguments shown.
            viewModel.setUrl(ServerImageCropper.cropImageBySize(list.get(i), "600", BaseImageSizeEnum.SIZE_220));
            galleryViewModels.add(viewModel);
        }
        if(hasVideo){
            // The video thumbnail uses the first image as its preview
            GalleryViewModel viewModel = new GalleryViewModel();
        // list.get(0) relies on a non-empty list, which the activity's early finish ensures.
        viewModel.setUrl(ServerImageCropper.cropImageBySize(list.get(0), "600", BaseImageSizeEnum.SIZE_220));
            viewModel.setSelected(startingImagePos == 0);
            // Inserting at index 0 shifts the images by one. Three URLs give four rows, with image
            // i at row i + 1.
            galleryViewModels.add(0, viewModel);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == TYPE_IMAGE) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_gallery_thumbnail, parent, false));
        } else {
            // The same ViewHolder serves both layouts, so each must contain
            // simpleDraweeView_itemImageGallery.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_gallery_video_thumbnail, parent, false));

        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String imageUrl = galleryViewModels.get(position).getUrl();
        if (imageUrl != null)
            FrescoHelper.setImageUrl(holder.image, imageUrl);

        // The position is read from holder.getAdapterPosition() when the click happens, not
        // captured at bind time, so it stays correct after rows move.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedItemPos = getCurrentSelectedImagePos();
                // Clicking the thumbnail that is already highlighted changes nothing and notifies
                // no listener.
                if (selectedItemPos != holder.getAdapterPosition()) {
                    galleryViewModels.get(selectedItemPos).setSelected(false);
                    notifyItemChanged(selectedItemPos);

                    galleryViewModels.get(holder.getAdapterPosition()).setSelected(true);
                    notifyItemChanged(holder.getAdapterPosition());
                    // Called after the flags move. In the activity this selects the slide, whose
                    // change listener then calls setSelectedItem again for the same row.
                    imageOnClickListener.onClick(holder.getAdapterPosition());
                }
            }
        });

        // The highlight is drawn from the row root's selected state.
        holder.itemView.setSelected(galleryViewModels.get(position).isSelected());
    }

    @Override
    public int getItemCount() {
        return galleryViewModels.size();
    }

    public void setSelectedItem(int position) {
        // Positions at or beyond the row count are ignored.
        if (position >= galleryViewModels.size())
            return;

        int selectedItemPos = getCurrentSelectedImagePos();

        // With nothing flagged only the new row is set. Otherwise the old row is cleared first, so
        // these paths leave one flag. If position is already selected, it is cleared and set
        // again.
        if (selectedItemPos == NOTHING_SELECTED) {
            galleryViewModels.get(position).setSelected(true);
            notifyItemChanged(position);
        } else {
            galleryViewModels.get(selectedItemPos).setSelected(false);
            notifyItemChanged(selectedItemPos);

            galleryViewModels.get(position).setSelected(true);
            notifyItemChanged(position);
        }
    }

    private int getCurrentSelectedImagePos() {
        // Returns the first flagged index, found by scanning every model.
        for (int i = 0; i < galleryViewModels.size(); i++) {
            if (galleryViewModels.get(i).isSelected()) {
                return i;
            }
        }
        return NOTHING_SELECTED;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView image;

        ViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.simpleDraweeView_itemImageGallery);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Matches the constructor, which inserts the video model at index 0.
        if(hasVideo && position == 0){
            return TYPE_VIDEO;
        } else {
            return TYPE_IMAGE;
        }
    }
}
