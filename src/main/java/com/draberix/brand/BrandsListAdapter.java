/*
 * Shows brands in a sticky-header list grouped under alphabet headings. addBrands turns each
 * BrandListViewModel into a Section holding its alphabet label and brand list. The
 * SectioningAdapter callbacks then read mSection by section and item index to count, create and
 * bind header and item rows. Tapping a row pushes a brand detail fragment through the MainActivity
 * instance.
 */
package com.draberix.brand;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.brand.branddetails.BrandsDetailsFragment;
import com.draberix.brand.viewmodel.BrandListViewModel;
import com.draberix.common.datamodels.viewmodel.BrandViewModel;
import com.draberix.helper.imageloading.FrescoHelper;
import com.draberix.main.MainActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Locale;

import org.zakariya.stickyheaders.SectioningAdapter;

public class BrandsListAdapter extends SectioningAdapter {

    static final String EXTRA_KEY_ID = "id";

    /**
     * Captured once when the adapter is built and used by capitalize, so first-letter casing
     * follows the device locale at that moment; under Turkish, for example, "i" becomes "İ".
     */
    Locale locale = Locale.getDefault();
    ArrayList<BrandListViewModel> mBrandListViewModels = new ArrayList<>();
    ArrayList<BrandViewModel> mBrandsViewModels = new ArrayList<>();
    /**
     * The only state the section callbacks read. It changes only in addBrands, which notifies the
     * base adapter right afterwards, so counts and bound rows stay in step.
     */
    ArrayList<Section> mSection = new ArrayList<>();
    private Context mContext;
    private String mSearchKey;

    public BrandsListAdapter(Context context, String searchKey) {
        mContext = context;
        mSearchKey = searchKey;
    }

    @Override
    public int getNumberOfSections() {
        return mSection.size();
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        return mSection.get(sectionIndex).item.size();
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        return true;
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_with_name, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_alphabet, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {

        // A bare View with full width and wrapped height serves as the ghost header. It carries no
        // content; the letter is bound only on the real header.
        View view = new View(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GhostHeaderViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType) {
        Section s = mSection.get(sectionIndex);
        ItemViewHolder ivh = (ItemViewHolder) viewHolder;
        final BrandViewModel brandViewModel = s.item.get(itemIndex);
        // Type 2 shows the brand's title and any other type shows its English title, so a non-2
        // brand with no English title gets an empty label through capitalize.
        if (brandViewModel.getType() == 2) {
            ivh.itemTextView.setText(capitalize(brandViewModel.getTitle()));
        } else {
            ivh.itemTextView.setText(capitalize(brandViewModel.getEnglishTitle()));
        }
        FrescoHelper.setImageUrl(ivh.brandLogo, brandViewModel.getLogo());
        // The listener is set again on every bind so that a recycled row opens the brand it
        // currently shows, not the one it was first bound to.
        ivh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBrandDetail(brandViewModel.getId());
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, int sectionIndex, int headerType) {
        Section s = mSection.get(sectionIndex);
        HeaderViewHolder hvh = (HeaderViewHolder) viewHolder;
        hvh.headerTextView.setText(s.alpha);
    }

    /**
     * Upper-cases only the first character and leaves the rest as is: "adidas" gives "Adidas",
     * "aDIDAS" gives "ADIDAS", and null or empty gives "".
     */
    private String capitalize(String raw) {
        if (raw != null && raw.length() > 0) {
            return raw.substring(0, 1).toUpperCase(locale) + raw.substring(1);
        }
        return "";
    }

    public void addBrands(ArrayList<BrandListViewModel> brandListViewModels) {
        mBrandListViewModels = brandListViewModels;
        // Clearing first makes each call replace every section instead of appending, so a caller
        // that wants to extend the list must pass the full set. A null argument throws at size()
        // after the old sections are already gone.
        mSection.clear();
        for (int i = 0; i < brandListViewModels.size(); i++) {
            Section section = new Section();
            section.alpha = brandListViewModels.get(i).getAlphabet();
            section.item = brandListViewModels.get(i).getBrands();
            mSection.add(section);
        }

        notifyAllSectionsDataSetChanged();

    }

    public void showBrandDetail(String id) {
        MainActivity.getInstance().pushFragment(BrandsDetailsFragment.newInstance(id));
    }

    public class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
        TextView headerTextView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerTextView = (TextView) itemView.findViewById(R.id.tv_brands_alphabet);
        }
    }

    public class ItemViewHolder extends SectioningAdapter.ItemViewHolder {
        TextView itemTextView;
        SimpleDraweeView brandLogo;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemTextView = (TextView) itemView.findViewById(R.id.tv_brands_brandName);
            brandLogo = (SimpleDraweeView) itemView.findViewById(R.id.simpleDraweeView_brandWithName_logo);
        }
    }

    private class Section {
        String alpha;
        ArrayList<BrandViewModel> item = new ArrayList<>();
    }

}
