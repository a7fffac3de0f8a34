/*
 * Converts the server response into tab models. Each CollectionStyle becomes one dynamic row with
 * a single banner and its products. Rows are grouped into tabs by category id, in the order each
 * category first appears. The tab title is picked from three fixed category constants.
 */
package com.draberix.weeklystyle.viewmodel.mapper;

import com.draberix.DataModelMapper;
import com.draberix.common.datamodels.viewmodel.ProductViewModel;
import com.draberix.helper.webservice.ServerUrlsContainer;
import com.draberix.home.viewmodel.BannerViewModel;
import com.draberix.view.dynamicrow.DynamicRowViewModel;
import com.draberix.view.images.BaseImageSizeEnum;
import com.draberix.view.images.ServerImageCropper;
import com.draberix.weeklystyle.viewmodel.WeeklyStyleViewModel;
import com.draberix.weeklystyle.viewmodel.server.CollectionStyle;
import com.draberix.weeklystyle.viewmodel.server.Product;
import com.draberix.weeklystyle.viewmodel.server.ServerWeeklyStyleViewModel;

import java.util.ArrayList;

public class WeeklyStyleMapper extends DataModelMapper<ServerWeeklyStyleViewModel, ArrayList<WeeklyStyleViewModel>> {

    public static final int TYPE_MEN = 20;
    public static final int TYPE_WOMEN = 64;
    public static final int TYPE_KIDS = 84;

    public WeeklyStyleMapper(ServerWeeklyStyleViewModel serverDataModel, ArrayList<WeeklyStyleViewModel> viewModel) {
        super(serverDataModel, viewModel);
    }

    @Override
    public ArrayList<WeeklyStyleViewModel> transform() {

        // Built fresh on each call, so calling transform twice yields two independent lists.
        ArrayList<WeeklyStyleViewModel> weeklyStyleViewModels = new ArrayList<>();

        // The collection list is read again through the getter on every access. It must be
        // non-null, because size() is called on it directly.
        for (int i = 0; i < serverDataModel.getCollectionStyle().size(); i++) {
            ArrayList<BannerViewModel> bannerViewModels = new ArrayList<>();
            ArrayList<ProductViewModel> productViewModels = new ArrayList<>();

            BannerViewModel bannerViewModel = new BannerViewModel();
            // The image path is appended to the file server URL held by ServerUrlsContainer, not
            // to the FileServerUrl field of the response.
            bannerViewModel.setUrl(ServerUrlsContainer.getInstance().getFileServerUrl() + serverDataModel.getCollectionStyle().get(i).getImagePath());
            bannerViewModel.setWidth(360);
            bannerViewModel.setHeight(600);
            bannerViewModels.add(bannerViewModel);

            for (int j = 0; j < serverDataModel.getCollectionStyle().get(i).getProducts().size(); j++){
                ProductViewModel product = new ProductViewModel();
                product.setId(serverDataModel.getCollectionStyle().get(i).getProducts().get(j).getProductId());
                product.setPrimaryTitle(serverDataModel.getCollectionStyle().get(i).getProducts().get(j).getProductEnTitle());
                product.setSecondaryTitle(serverDataModel.getCollectionStyle().get(i).getProducts().get(j).getProductFaTitle());
                // Product thumbnails get the same file server prefix and then go through
                // ServerImageCropper at SIZE_350.
                product.setThumbnailUrl(ServerImageCropper.cropImage(ServerUrlsContainer.getInstance().getFileServerUrl() +serverDataModel.getCollectionStyle().get(i).getProducts().get(j).getImagePath(), BaseImageSizeEnum.SIZE_350));
                productViewModels.add(product);
            }

            DynamicRowViewModel dynamicRowViewModel = new DynamicRowViewModel();
            dynamicRowViewModel.setTitle(serverDataModel.getCollectionStyle().get(i).getTitle());
            dynamicRowViewModel.setBanners(bannerViewModels);
            dynamicRowViewModel.setProducts(productViewModels);
            dynamicRowViewModel.setType(5);
            dynamicRowViewModel.setDataType(4);

            // Ids are compared as strings. For category ids 20, 64, 20 in that order, the result
            // is two tabs: "20" with two rows and "64" with one.
            boolean isExist = false;
            for (int k = 0; k < weeklyStyleViewModels.size(); k++){
                if (String.valueOf(serverDataModel.getCollectionStyle().get(i).getCategoryid()).equalsIgnoreCase(weeklyStyleViewModels.get(k).getId())){
                    // The list only holds tabs created below, and a tab is created only when no
                    // match exists. So each id appears once, and at most one tab receives the row.
                    weeklyStyleViewModels.get(k).getWeeklyStyles().add(dynamicRowViewModel);
                    isExist = true;
                }
            }

            if (!isExist){
                WeeklyStyleViewModel weeklyStyleViewModel = new WeeklyStyleViewModel();
                weeklyStyleViewModel.setId(String.valueOf(serverDataModel.getCollectionStyle().get(i).getCategoryid()));
                weeklyStyleViewModel.getWeeklyStyles().add(dynamicRowViewModel);

                // Any category id other than the three constants gets no tab title, which stays
                // null. A missing Categoryid key reads as 0 and lands in tab "0".
                switch (serverDataModel.getCollectionStyle().get(i).getCategoryid()){
                    case TYPE_MEN:
                        weeklyStyleViewModel.setTabTitle("مردانه");
                        break;
                    case TYPE_WOMEN:
                        weeklyStyleViewModel.setTabTitle("زنانه");
                        break;
                    case TYPE_KIDS:
                        weeklyStyleViewModel.setTabTitle("بچگانه");
                        break;
                }
                weeklyStyleViewModels.add(weeklyStyleViewModel);
            }
        }

        return weeklyStyleViewModels;
    }
}
