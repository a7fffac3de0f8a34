/*
 * Converts the server's home-page data into the HomeViewModel the screen shows. transform() works
 * in one pass: it sets the title, marks the model as the main home screen when no category is
 * present, maps brands, and builds an ordered list of dynamic rows from collections, favourites,
 * weekly style entries, shared banners and latest products. Each row gets a type and data type
 * code that tell its consumer what it holds. All banner, slider and latest-product work, and the
 * call that stores the rows, sits inside the branch that runs only when the latest list is
 * present.
 */
package com.draberix.home.viewmodel.mapper;

import android.content.Context;

import com.draberix.DataModelMapper;
import com.draberix.R;
import com.draberix.common.datamodels.mapper.BrandsMapper;
import com.draberix.common.datamodels.viewmodel.BrandViewModel;
import com.draberix.common.datamodels.viewmodel.ProductViewModel;
import com.draberix.helper.webservice.ServerUrlsContainer;
import com.draberix.home.viewmodel.BannerViewModel;
import com.draberix.home.viewmodel.HomeViewModel;
import com.draberix.home.viewmodel.SliderBannerViewModel;
import com.draberix.home.viewmodel.server.index.ServerHomeViewModel;
import com.draberix.utils.StringUtils;
import com.draberix.view.Util;
import com.draberix.view.dynamicrow.DynamicRowViewModel;
import com.draberix.view.images.BaseImageSizeEnum;
import com.draberix.view.images.ServerImageCropper;
import com.draberix.view.products.ElasticProductMapper;

import java.util.ArrayList;
import java.util.Locale;

public class HomeViewModelMapper extends DataModelMapper<ServerHomeViewModel, HomeViewModel> {
    /**
     * Used only to read string resources for row titles, so it must be set before transform()
     * runs.
     */
    private Context context;
    /**
     * The two models go to the superclass, which holds serverDataModel. transform() builds and
     * returns a new HomeViewModel rather than filling the viewModel passed here.
     */
    public HomeViewModelMapper(Context context,ServerHomeViewModel dataModel, HomeViewModel viewModel) {
        super(dataModel, viewModel);
        this.context = context;
    }

    /**
     * Row order in the result is collections marker, favourites, one row per weekly style entry,
     * then banner rows, then latest products last. On the home screen, banner rows are inserted
     * between earlier rows rather than appended.
     */
    public HomeViewModel transform() {
        DynamicRowViewModel dynamicRow;
        HomeViewModel homeViewModel = new HomeViewModel();
        homeViewModel.setTitle(this.serverDataModel.getmPageTitle());
        homeViewModel.setLogoUrl("");
        // The flag is true exactly when the server sent no current category, and later steps
        // branch on it to choose the home or category banner layout.
        if(serverDataModel.getCurrentCategory() == null){
            homeViewModel.setDigistyleFragment(true);
        }else{
            homeViewModel.setDigistyleFragment(false);
        }
        // Top brands are mapped only on the home screen. With a category present, the brands the
        // server sent are ignored.
        if (this.serverDataModel.getBrands() != null && serverDataModel.getCurrentCategory() == null) {
            ArrayList<BrandViewModel> brands = new ArrayList<>();
            new BrandsMapper(this.serverDataModel.getBrands(), brands).transform();
            homeViewModel.setTopBrands(brands);
        }
        ArrayList<DynamicRowViewModel> dynamicRows = new ArrayList<>();
        ArrayList<ProductViewModel> products = new ArrayList<>();
        // The collections row gets only type and data type 0 here, with no title or items. It is
        // added only when the collection list is non-empty.
        if (this.serverDataModel.getCollections() != null && !this.serverDataModel.getCollections().isEmpty()) {
            dynamicRow = new DynamicRowViewModel();
            dynamicRow.setType(0);
            dynamicRow.setDataType(0);
            dynamicRows.add(dynamicRow);
        }
        // This row is added whenever the favourite list is non-null, even if no item is in stock
        // and its product list ends up empty. The latest row, by contrast, is checked for
        // emptiness.
        if (this.serverDataModel.getFavorite() != null) {
            dynamicRow = new DynamicRowViewModel();
            dynamicRow.setTitle(context.getString(R.string.home_mostViewedProductsTitle));
            products = new ArrayList<>();
            for (int i = 0; i < this.serverDataModel.getFavorite().size(); i++) {
                // Only items in stock are kept.
                if (this.serverDataModel.getFavorite().get(i).getExistStatus() == ProductViewModel.PRODUCT_STATUS_EXIST)
                    products.add(new ElasticProductMapper(this.serverDataModel.getFavorite().get(i)
                            , new ProductViewModel()).transform());
            }
            dynamicRow.setType(1);
            dynamicRow.setProducts(products);
            dynamicRow.setDataType(1);
            dynamicRows.add(dynamicRow);
        }
        if (this.serverDataModel.getLatest() != null) {
            dynamicRow = new DynamicRowViewModel();
            // Title choice, for example: with a category titled "Shoes" the title is the
            // latest-products string, a space, then "Shoes". Without a category title, an RTL
            // default locale appends the app name, and any other locale uses the latest-products
            // string alone.
            if(this.serverDataModel.getCurrentCategory() != null && this.serverDataModel.getCurrentCategory().getTitle() != null)
                dynamicRow.setTitle(context.getString(R.string.home_latestProductsTitle) + " " + this.serverDataModel
                        .getCurrentCategory().getTitle() );

            else if (Util.isRtl(Locale.getDefault()))
                dynamicRow.setTitle(context.getString(R.string.home_latestProductsTitle)
                        + " " + context.getString(R.string.app_name));
            else
                dynamicRow.setTitle(context.getString(R.string.home_latestProductsTitle)  );
            // products is replaced here, so the emptiness check near the end tests only the
            // in-stock latest items, not the favourites.
            products = new ArrayList<>();
            for (int i = 0; i < this.serverDataModel.getLatest().size(); i++) {
                if (this.serverDataModel.getLatest().get(i).getExistStatus() == ProductViewModel.PRODUCT_STATUS_EXIST)
                    products.add(new ElasticProductMapper(this.serverDataModel.getLatest().get(i)
                            , new ProductViewModel()).transform());
            }

            // Each weekly style entry becomes its own row, added after the favourites row and
            // before any banner or latest row.
            if ( this.serverDataModel.getmWeeklyStyleMobileApp() != null)
            {
                ArrayList<BannerViewModel> weeklyStyleBanners;
                for ( int index = 0; index < this.serverDataModel.getmWeeklyStyleMobileApp().size(); index++){
                    ArrayList<ProductViewModel> weeklyStyleProducts = new ArrayList<>();
                    weeklyStyleBanners = new ArrayList<>();
                    // Each child of an entry adds one banner, and its products are merged into the
                    // entry's single product list.
                    for (int index2 = 0; index2 < this.serverDataModel.getmWeeklyStyleMobileApp().get(index).getChildren()
                            .size(); index2++){
                        BannerViewModel bannerViewModel = new BannerViewModel();
                        // File server URL and image path are joined by plain concatenation, so any
                        // separator between them has to come from one of the two parts.
                        bannerViewModel.setUrl(ServerUrlsContainer.getInstance().getFileServerUrl()
                                +   this.serverDataModel.getmWeeklyStyleMobileApp().get(index).getChildren()
                                .get(index2).getImagePath());

                        // Every weekly style banner gets the same fixed 360 by 600 size, whatever
                        // the image really is.
                        bannerViewModel.setWidth(360);
                        bannerViewModel.setHeight(600);
                        weeklyStyleBanners.add(bannerViewModel);
                        // Products from all children collect into weeklyStyleProducts, which is
                        // per entry. An entry with two children of three products each yields two
                        // banners and six products. No stock check is applied here.
                        for (int index3 = 0; index3 < this.serverDataModel.getmWeeklyStyleMobileApp().get(index).getChildren()
                                .get(index2).getProducts().size();index3++){

                            ProductViewModel productViewModel = new ProductViewModel();
                            productViewModel.setId( this.serverDataModel.getmWeeklyStyleMobileApp().get(index).getChildren()
                                            .get(index2).getProducts()
                                    .get(index3).getProductId());
                            // Both titles pass through StringUtils.replaceAllArabiCharacters
                            // before display. The English title becomes the primary title and the
                            // Farsi title the secondary one.
                            productViewModel.setPrimaryTitle(StringUtils.replaceAllArabiCharacters
                                    ( this.serverDataModel.getmWeeklyStyleMobileApp().get(index).getChildren()
                                    .get(index2).getProducts()
                                    .get(index3).getProductEnTitle()));

                            productViewModel.setSecondaryTitle( StringUtils.replaceAllArabiCharacters
                                    ( this.serverDataModel.getmWeeklyStyleMobileApp().get(index).getChildren()
                                    .get(index2).getProducts()
                                    .get(index3).getProductFaTitle()));

                            // The thumbnail is the file server URL plus the image path, handed to
                            // ServerImageCropper at SIZE_350.
                            productViewModel.setThumbnailUrl(
                                    ServerImageCropper.cropImage(
                                            ServerUrlsContainer.getInstance()
                                                    .getFileServerUrl() +  this.serverDataModel
                                                    .getmWeeklyStyleMobileApp().get(index)
                                            .getChildren().get(index2)
                                            .getProducts().get(index3).getImagePath()
                                            ,BaseImageSizeEnum.SIZE_350));

                            weeklyStyleProducts.add(productViewModel);
                        }
                    }
                    DynamicRowViewModel weeklyStyleDynamicRowViewModel = new DynamicRowViewModel();
                    // The title is a fixed prefix followed by the entry's own title. The id is the
                    // entry id as a string.
                    weeklyStyleDynamicRowViewModel.setTitle("انتخاب هفته "+ this.serverDataModel.getmWeeklyStyleMobileApp().get(index).getTitle());
                    weeklyStyleDynamicRowViewModel.setId(String.valueOf(this.serverDataModel.getmWeeklyStyleMobileApp().get(index).getId()));
                    weeklyStyleDynamicRowViewModel.setBanners(weeklyStyleBanners);
                    weeklyStyleDynamicRowViewModel.setProducts(weeklyStyleProducts);
                    // Type 5 with data type 4 marks a row that carries both banners and products.
                    weeklyStyleDynamicRowViewModel.setType(5);
                    weeklyStyleDynamicRowViewModel.setDataType(4);
                    dynamicRows.add(weeklyStyleDynamicRowViewModel);
                }
            }

            // True only when no category was sent, so this branch builds the home screen banner
            // layout and the slider.
            if ( homeViewModel.isDigistyleFragment()){
                ArrayList<SliderBannerViewModel> sliderBanners = new ArrayList<>();
                DynamicRowViewModel bannerViewModel = new DynamicRowViewModel();
                DynamicRowViewModel bannerViewModel_middle = new DynamicRowViewModel();
                DynamicRowViewModel bannerViewModel_Digitallibrary_middle = new DynamicRowViewModel();
                DynamicRowViewModel bannerViewModel_Digitallibrary_right = new DynamicRowViewModel();
                DynamicRowViewModel bannerViewModel_Digitallibrary_left = new DynamicRowViewModel();
                DynamicRowViewModel bannerViewModel_Digitallibrary_persian = new DynamicRowViewModel();
                DynamicRowViewModel bannerViewModel_gold = new DynamicRowViewModel();
                DynamicRowViewModel bannerViewModel_loyality = new DynamicRowViewModel();
                // Only this row, which collects display weights 67 to 69, gets type 6. The other
                // banner rows keep whatever type DynamicRowViewModel starts with.
                bannerViewModel.setType(6);
                if (this.serverDataModel.getSharedBanners() != null) {
                    for (int i = 0; i < this.serverDataModel.getSharedBanners().size(); i++) {
                        // A fresh one-element list is made for each banner. If two banners share a
                        // weight such as 70, the later setBanners call replaces the earlier one,
                        // and that row keeps only the last.
                        ArrayList<BannerViewModel> bannerViewModels = new ArrayList<>();
                        BannerViewModel sb = new BannerViewModel();
                            sb.setPrimaryTitle(this.serverDataModel.getSharedBanners().get(i).getTitle());
                        sb.setDestinationType(String.valueOf(this.serverDataModel.getSharedBanners().get(i).getLinkType()));
                         sb.setDestinationValue(this.serverDataModel.getSharedBanners().get(i).getLink());
                            // The mobile image path is preferred, and the banner path is used only
                            // when the mobile path is null.
                            if(this.serverDataModel.getSharedBanners().get(i)
                                    .getmMobileImagePath() != null){
                         sb.setUrl(this.serverDataModel.getSharedBanners().get(i)
                                 .getmMobileImagePath());
                        }else{
                                sb.setUrl(this.serverDataModel.getSharedBanners().get(i)
                                        .getBannerPath());
                            }


                          int bannerType = this.serverDataModel.getSharedBanners().get(i).getDisplayWeight();
                        // The display weight picks the slider or the home row the banner is placed in
                        switch (bannerType) {
                            // Weight 1 banners go only to the slider, built from the same fields
                            // with the same image fallback. The sb object made above is discarded
                            // for them.
                            case 1:

                                SliderBannerViewModel sliderBannerViewModel = new SliderBannerViewModel();
                                if(this.serverDataModel.getSharedBanners().get(i)
                                        .getmMobileImagePath() != null) {
                                    sliderBannerViewModel.setImageUrl(this.serverDataModel.getSharedBanners().get(i)
                                            .getmMobileImagePath());
                                }else {

                                    sliderBannerViewModel.setImageUrl(this.serverDataModel.getSharedBanners().get(i)
                                            .getBannerPath());
                                }
                                sliderBannerViewModel.setDestinationType(String.valueOf(this.serverDataModel.getSharedBanners().get(i).getLinkType()));
                                sliderBannerViewModel.setDestinationValue(this.serverDataModel.getSharedBanners().get(i).getLink());
                                sliderBannerViewModel.setTitle(this.serverDataModel.getSharedBanners().get(i).getTitle());
                                sliderBanners.add(sliderBannerViewModel);
                                break;
                            // Weights 67, 68 and 69 all accumulate in one shared row at a fixed
                            // 560 by 468. Each banner keeps its weight so the row's consumer can
                            // tell them apart.
                            case 67:
                            case 68:
                            case 69:
                                sb.setWidth(560);
                                sb.setHeight(468);
                                sb.setDisplayWeight(this.serverDataModel.getSharedBanners().get(i).getDisplayWeight());
                                bannerViewModel.getBanners().add(sb);
                                break;
                            // Each remaining weight fills a dedicated row with one banner at a
                            // fixed size. Weights not listed in any case are dropped silently.
                            case 70:
                                sb.setWidth(600);
                                sb.setHeight(360);
                                bannerViewModels.add(sb);
                                bannerViewModel_middle.setBanners(bannerViewModels);
                                break;
                            case 47:
                                sb.setWidth(514);
                                sb.setHeight(581);
                                bannerViewModels.add(sb);
                                bannerViewModel_Digitallibrary_persian.setBanners(bannerViewModels);
                                break;
                            case 46:
                                sb.setWidth(792);
                                sb.setHeight(290);
                                bannerViewModels.add(sb);
                                bannerViewModel_gold.setBanners(bannerViewModels);
                                break;
                            case 48:
                                sb.setWidth(791);
                                sb.setHeight(581);
                                bannerViewModels.add(sb);
                                bannerViewModel_Digitallibrary_left.setBanners(bannerViewModels);
                                break;
                            case 66:
                                sb.setWidth(792);
                                sb.setHeight(290);
                                bannerViewModels.add(sb);
                                bannerViewModel_Digitallibrary_right.setBanners(bannerViewModels);
                                break;
                            case 65:
                                sb.setWidth(792);
                                sb.setHeight(290);
                                bannerViewModels.add(sb);
                                bannerViewModel_Digitallibrary_middle.setBanners(bannerViewModels);
                                break;
                            case 45:
                                sb.setWidth(792);
                                sb.setHeight(290);
                                bannerViewModels.add(sb);
                                bannerViewModel_loyality.setBanners(bannerViewModels);
                                break;

                        }

                    }
                          }
                          // These inserts shift later rows, so their order matters. Each index is
                          // capped at the current list size, so a short list gets these rows
                          // appended in order. Index 5 is skipped on purpose here. Example
                          // with [C, F, W]: after the inserts, index 5 holds F and W ends up at
                          // index 10.
                          dynamicRows.add(Math.min(1, dynamicRows.size()),bannerViewModel_middle);
                          // All eight banner rows are inserted even when no banner matched them,
                          // so a row may carry no banners from this loop.
                          dynamicRows.add(Math.min(2, dynamicRows.size()),bannerViewModel);
                          dynamicRows.add(Math.min(3, dynamicRows.size()),bannerViewModel_Digitallibrary_middle);
                          dynamicRows.add(Math.min(4, dynamicRows.size()),bannerViewModel_Digitallibrary_right);
                          dynamicRows.add(Math.min(6, dynamicRows.size()),bannerViewModel_Digitallibrary_left);
                          dynamicRows.add(Math.min(7, dynamicRows.size()),bannerViewModel_Digitallibrary_persian);
                          dynamicRows.add(Math.min(8, dynamicRows.size()),bannerViewModel_gold);
                          dynamicRows.add(Math.min(9, dynamicRows.size()),bannerViewModel_loyality);

                          // The slider list is set only on the home screen, and it can be empty
                          // when no banner has weight 1.
                          homeViewModel.setSliderBanners(sliderBanners);
                            }else {

                // On a category screen, each shared banner becomes its own row, using the width
                // and height the server sent. Without shared banners no banner row is added.
                if (this.serverDataModel.getSharedBanners() != null)
                for (int i = 0; i < this.serverDataModel.getSharedBanners().size(); i++) {
                    DynamicRowViewModel sb = new DynamicRowViewModel();
                    ArrayList<BannerViewModel> bannerViewModels = new ArrayList<>();
                    BannerViewModel sb_bannerViewModel = new BannerViewModel();
                        sb_bannerViewModel.setDestinationValue(this.serverDataModel.getSharedBanners().get(i).getLink());
                        sb_bannerViewModel.setDestinationType(String.valueOf(this.serverDataModel.getSharedBanners().get(i).getLinkType()));
                        sb_bannerViewModel.setPrimaryTitle(this.serverDataModel.getSharedBanners().get(i).getTitle());
                        // Unlike the home layout, the size comes from the server's width and
                        // height for each banner, not from fixed values.
                        sb_bannerViewModel.setWidth(this.serverDataModel.getSharedBanners().get(i).getWidth());
                        sb_bannerViewModel.setHeight(this.serverDataModel.getSharedBanners().get(i).getHeight());
                        // The same image fallback as on the home screen applies: the mobile image
                        // path first, then the banner path.
                        if(this.serverDataModel.getSharedBanners().get(i)
                                .getmMobileImagePath() != null) {
                            sb_bannerViewModel.setUrl(this.serverDataModel.getSharedBanners().get(i)
                                    .getmMobileImagePath());
                        }else {

                            sb_bannerViewModel.setUrl(this.serverDataModel.getSharedBanners().get(i)
                                        .getBannerPath());
                            }
                    bannerViewModels.add(sb_bannerViewModel);
                    sb.setBanners(bannerViewModels);
                    // These rows are appended after the weekly style rows, so the latest-products
                    // row still ends up last.
                    dynamicRows.add(sb);
                }
            }
            // dynamicRow still refers to the latest row whose title was set above. It is added, as
            // type 1 with data type 2, only when at least one latest item was in stock.
            if (!products.isEmpty()) {
                dynamicRow.setProducts(products);
                dynamicRow.setType(1);
                dynamicRow.setDataType(2);
                dynamicRows.add(dynamicRow);

            }
            // This is the only place rows are stored on the model. When the latest list is null,
            // the rows built for collections and favourites are never attached.
            homeViewModel.setDynamicRows(dynamicRows);
        }
        // The returned model is always new. Its title and digistyle flag are always set, while
        // brands, sliders and rows are set only on the paths above.
        return homeViewModel;
    }
    private void detectWidth(int width) {

    }
}
