/*
 * Turns one server product-detail record, plus an optional price and configuration response, into
 * the product-details view model the screen shows. transform fills the passed-in view model in a
 * fixed order: titles and ids, images and video, sizes, the variant strip with the current product
 * first, breadcrumbs and specs, then prices, per-size prices, the collection row and the gift
 * title. Prices come only from the configuration response. When that response or its price info is
 * missing, the product is marked as not existing with zero prices. transform also rewrites the
 * server record's image list in place.
 */
package com.draberix.pdp.viewmodel.mapper;

import android.util.Log;

import com.draberix.DataModelMapper;
import com.draberix.common.datamodels.mapper.BrandMapper;
import com.draberix.common.datamodels.server.Gifts;
import com.draberix.common.datamodels.viewmodel.BrandViewModel;
import com.draberix.common.datamodels.viewmodel.ProductViewModel;
import com.draberix.pdp.data.GetAllConfigsResponse;
import com.draberix.pdp.viewmodel.BreadcrumbViewModel;
import com.draberix.pdp.viewmodel.PriceInfo;
import com.draberix.pdp.viewmodel.ProductDetailsViewModel;
import com.draberix.pdp.viewmodel.SizeViewModel;
import com.draberix.pdp.viewmodel.SpecViewModel;
import com.draberix.pdp.viewmodel.VariantViewModel;
import com.draberix.pdp.viewmodel.server.detail.CollectionSet;
import com.draberix.pdp.viewmodel.server.detail.ListBreadCrumb;
import com.draberix.pdp.viewmodel.server.detail.ServerProductDetail;
import com.draberix.pdp.viewmodel.server.detail.TechSpec;
import com.draberix.pdp.viewmodel.server.productprice.ProductSize;
import com.draberix.pdp.viewmodel.server.productprice.RelatedProduct;
import com.draberix.utils.StringUtils;
import com.draberix.view.dynamicrow.DynamicRowViewModel;
import com.draberix.view.images.BaseImageSizeEnum;
import com.draberix.view.images.ServerImageCropper;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapper is built with the server record, a view model to fill and a configuration response
 * that may be null; transform treats a null response like missing price info.
 */
public class ProductDetailsMapper extends DataModelMapper<ServerProductDetail, ProductDetailsViewModel> {

    /**
     * The constructor always replaces this default instance with its argument, so the field can
     * hold null, and every use in transform checks it first.
     */
    GetAllConfigsResponse configsResponse = new GetAllConfigsResponse();

    public ProductDetailsMapper(ServerProductDetail serverDataModel, ProductDetailsViewModel viewModel, GetAllConfigsResponse configsResponse) {
        super(serverDataModel, viewModel);
        this.configsResponse = configsResponse;
    }

    @Override
    public ProductDetailsViewModel transform() {

        // A brand ShowType of 1 selects EnTitle for both the primary and the brand title; any
        // other value, 0 included, selects FaTitle. getBrand and getConfig must be non-null here,
        // or transform throws NullPointerException before filling anything.
        if (serverDataModel.getBrand().getShowType() == 1) {
            viewModel.setPrimaryTitle(serverDataModel.getBrand().getEnTitle());
            viewModel.setBrandTitle(serverDataModel.getBrand().getEnTitle());
        } else {
            viewModel.setPrimaryTitle(serverDataModel.getBrand().getFaTitle());
            viewModel.setBrandTitle(serverDataModel.getBrand().getFaTitle());
        }
        viewModel.setHasGuarantee(serverDataModel.getConfig().getHasGuarantee());
        viewModel.setSecondaryTitle(serverDataModel.getConfig().getFaTitle());
        viewModel.setId(String.valueOf(serverDataModel.getProductId()));
        // A missing user id becomes the text "null" via String.valueOf, and a null getUserInfo
        // throws.
        viewModel.setUserId(String.valueOf(serverDataModel.getUserInfo().getUserId()));
        // This status is replaced with PRODUCT_STATUS_NOT_EXITS further down when price info is
        // missing.
        viewModel.setExitStatus(serverDataModel.getExistStatus().getValue());
        viewModel.setBrand(new BrandMapper(serverDataModel.getBrand(), new BrandViewModel()).transform());
        //Image Url
        viewModel.setImagesUrl((ArrayList<String>) serverDataModel.getConfig().getProductImages());
        // add image size
        for (int i = 0; i < serverDataModel.getConfig().getProductImages().size(); i++) {
          // Each image URL is replaced, in the same list, with its SIZE_600 crop. This runs after
          // setImagesUrl, so the view model sees cropped URLs only if it keeps that same list. The
          // list must support set, and the earlier cast needs it to be an ArrayList.
          serverDataModel.getConfig().getProductImages().set(i,ServerImageCropper.cropImage(serverDataModel.getConfig().getProductImages().get(i), BaseImageSizeEnum.SIZE_600));
        }
        viewModel.setVideoViewModel(serverDataModel.getConfig().getProductVideoViewModel());

        //Product Size
        List<SizeViewModel> myList = new ArrayList<SizeViewModel>();
        // Sizes are copied in server order: the numeric id becomes text and getEnabled becomes the
        // availability flag. An empty size list yields an empty, non-null list.
        for (int i = 0; i < serverDataModel.getConfig().getProductSizes().size(); i++) {
            SizeViewModel sizeViewModel = new SizeViewModel();
            sizeViewModel.setId(String.valueOf(serverDataModel.getConfig().getProductSizes().get(i).getId()));
            sizeViewModel.setIs_available(serverDataModel.getConfig().getProductSizes().get(i).getEnabled());
            sizeViewModel.setTitle(serverDataModel.getConfig().getProductSizes().get(i).getTitle());
            myList.add(sizeViewModel);
        }
        viewModel.setSizes((ArrayList<SizeViewModel>) myList);

        // The variant strip always starts with the product being shown, marked selected, followed
        // by related products in server order.
        ArrayList<VariantViewModel> variantViewModels = new ArrayList<>();
        VariantViewModel firstVariant = new VariantViewModel();
        firstVariant.setId(String.valueOf(viewModel.getId()));
        firstVariant.setTitle(viewModel.getSecondaryTitle());
        // With no images, the first variant gets a null image URL instead of hitting
        // IndexOutOfBoundsException on get(0).
        if (viewModel.getImagesUrl().size() != 0) {
            firstVariant.setImageUrl(viewModel.getImagesUrl().get(0));
        } else {
            firstVariant.setImageUrl(null);
        }
        String designModel = serverDataModel.getConfig().getDesignModel();
        // Only the current product's design model is passed through replaceAllArabiCharacters, and
        // a null one is kept as null. Related products' design models are copied unchanged.
        if (designModel != null)
            designModel = StringUtils.replaceAllArabiCharacters(designModel);
        firstVariant.setColorTitle(designModel);
        firstVariant.setSelected(true);
        variantViewModels.add(firstVariant);
        // Related products are optional: a null list leaves only the current product in the strip.
        // Their images are cropped to SIZE_220.
        if (serverDataModel.getRelatedProducts() != null) {
            for (int i = 0; i < serverDataModel.getRelatedProducts().size(); i++) {
                VariantViewModel relatedVariant = new VariantViewModel();
                relatedVariant.setId(String.valueOf(serverDataModel.getRelatedProducts().get(i).getProductId()));
                relatedVariant.setTitle(serverDataModel.getRelatedProducts().get(i).getTitle());
                relatedVariant.setImageUrl(ServerImageCropper.cropImage(serverDataModel.getRelatedProducts().get(i).getImagePath(), BaseImageSizeEnum.SIZE_220));
                relatedVariant.setColorTitle(serverDataModel.getRelatedProducts().get(i).getDesignModel());
                variantViewModels.add(relatedVariant);
            }
        }
        viewModel.setOtherVariants(variantViewModels);
        ArrayList<BreadcrumbViewModel> breadcrumbs = new ArrayList<>();
        // Inside this loop and the spec loop, a local named viewModel hides the field, so these
        // setters act on the breadcrumb. Breadcrumb ids are positions, e.g. "0", "1", "2" for
        // three crumbs.
        for (int i = 0; i < serverDataModel.getListBreadCrumb().size(); i++) {
            BreadcrumbViewModel viewModel = new BreadcrumbViewModel();
            viewModel.setId(String.valueOf(i));
            viewModel.setTitle(serverDataModel.getListBreadCrumb().get(i).getTitle());
            viewModel.setUrl(serverDataModel.getListBreadCrumb().get(i).getUrl());
            breadcrumbs.add(viewModel);
        }

        ArrayList<SpecViewModel> specViewModels = new ArrayList<>();
        // getListBreadCrumb and getmTechSpecs are not null-checked here, so each must return a
        // list.
        for (int i = 0; i < serverDataModel.getmTechSpecs().size(); i++) {
            SpecViewModel viewModel = new SpecViewModel();
            viewModel.setKey(serverDataModel.getmTechSpecs().get(i).getTitle());
            viewModel.setValue(serverDataModel.getmTechSpecs().get(i).getValue());
            specViewModels.add(viewModel);
        }
        // Outside the loops, viewModel again refers to the field. Breadcrumbs are attached only
        // after the specs.
        viewModel.setSpec(specViewModels);
        viewModel.setFeatures(serverDataModel.getmTechDoc());
        viewModel.setBreadcrumbs(breadcrumbs);

        // Both fallbacks have the same effect. A null response, or one without price info, marks
        // the product not existing and sets both prices and the config id to "0", replacing the
        // status taken from getExistStatus. setOsm is called only when price info exists.
        if (configsResponse != null) {
            if (configsResponse.getPriceInfo() == null) {
                viewModel.setExitStatus(ProductDetailsViewModel.PRODUCT_STATUS_NOT_EXITS);
                viewModel.setPrimaryPrice("0");
                viewModel.setDiscountedPrice("0");
                viewModel.setConfigId("0");
            } else {
                viewModel.setPrimaryPrice(configsResponse.getPriceInfo().getDisplayPriceFa());
                viewModel.setDiscountedPrice(configsResponse.getPriceInfo().getPayableAmountFa());
                // Commas are stripped and a zero is appended, which multiplies the amount by ten:
                // "12,500" becomes "125000".
                viewModel.setAnalyticPrice(configsResponse.getPriceInfo().getPayableAmount().replace(",", "") + "0");
                viewModel.setConfigId(String.valueOf(configsResponse.getPriceInfo().getConfigId()));
                viewModel.setOsm(configsResponse.getIsOsm());
                // Under OSM, a zero discount becomes an empty string, and any other discount is
                // divided by ten before being turned into text.
                if (configsResponse.getIsOsm()) {
                    String discount = String.valueOf(configsResponse.getPriceInfo().getDiscount() == 0 ? "" : configsResponse.getPriceInfo().getDiscount() / 10);
                    viewModel.setOsmDiscount(discount);
                }
            }
        } else {
            viewModel.setExitStatus(ProductDetailsViewModel.PRODUCT_STATUS_NOT_EXITS);
            viewModel.setPrimaryPrice("0");
            viewModel.setDiscountedPrice("0");
            viewModel.setConfigId("0");
        }

        // Per-size prices are built only when price info exists. In the fallback cases
        // setPriceInfo is not called, and the view model keeps whatever price list it already had.
        if (configsResponse != null && configsResponse.getPriceInfo() != null) {
            ArrayList<PriceInfo> priceInfos = new ArrayList<>();
            for (int i = 0; i < configsResponse.getProductSizes().size(); i++) {
               try {
                   // Null sizes and sizes without a detail are skipped, so this list can be
                   // shorter than the size list. Entries are matched to sizes by sizeId, not by
                   // position.
                   if (configsResponse.getProductSizes().get(i) != null && configsResponse.getProductSizes().get(i).getDetail() != null) {
                       PriceInfo priceInfo = new PriceInfo();
                       priceInfo.setSizeId(configsResponse.getProductSizes().get(i).getId());
                       priceInfo.setDiscountedPrice(configsResponse.getProductSizes().get(i).getDetail().getPayableAmountFa());
                       priceInfo.setPrimaryPrice(configsResponse.getProductSizes().get(i).getDetail().getDisplayPriceFa());
                       if (configsResponse.getIsOsm()) {
                           String discount = String.valueOf(configsResponse.getProductSizes().get(i).getDetail().getDiscount() == 0 ? "" : configsResponse.getProductSizes().get(i).getDetail().getDiscount() / 10);
                           priceInfo.setOsmDiscount(discount);
                       }
                       priceInfos.add(priceInfo);
                   }
               }catch (Exception e){
                   Log.e("ProductDetailsMapper", "transform: "+e.toString() );
               }
            }
            viewModel.setPriceInfo(priceInfos);
        }

        // A row is added only when the collection set is non-null. An empty set still produces a
        // row with no products.
        if (serverDataModel.getmCollectionSet() != null) {
            ArrayList<ProductViewModel> productViewModels = new ArrayList<>();
            for (int i = 0; i < serverDataModel.getmCollectionSet().size(); i++) {
                ProductViewModel productViewModel = new ProductViewModel();
                productViewModel.setId(String.valueOf(serverDataModel.getmCollectionSet().get(i).getProductId()));
                // Each item's primary title comes from the current product's brand, not from the
                // item, using the same ShowType rule as the main title.
                if (serverDataModel.getBrand().getShowType() == 1) {
                    productViewModel.setPrimaryTitle(serverDataModel.getBrand().getEnTitle());
                } else {
                    productViewModel.setPrimaryTitle(serverDataModel.getBrand().getFaTitle());
                }
                productViewModel.setSecondaryTitle(serverDataModel.getmCollectionSet().get(i).getFaTitle());
                // The item's minimum price is shown as its discounted price, and its thumbnail is
                // cropped to SIZE_350.
                productViewModel.setDiscountedPriceValue(serverDataModel.getmCollectionSet().get(i).getMinPrice());
                productViewModel.setThumbnailUrl(ServerImageCropper.cropImage(serverDataModel.getmCollectionSet().get(i).getImagePath(), BaseImageSizeEnum.SIZE_350));
                productViewModel.setExitStatus(serverDataModel.getmCollectionSet().get(i).getExistStatus());
                productViewModels.add(productViewModel);
            }
            DynamicRowViewModel dynamicRowViewModel = new DynamicRowViewModel();
            // The row title and type 1 are fixed in code, not taken from the server.
            dynamicRowViewModel.setTitle("با این ها بپوشید");
            dynamicRowViewModel.setProducts(productViewModels);
            dynamicRowViewModel.setType(1);
            viewModel.setDynamicRow(dynamicRowViewModel);
        }
        viewModel.setmSizeChart(serverDataModel.getmSizeChart());
        viewModel.setStyleBoxProduct(serverDataModel.isInBundle());
        // Only the first gift's title is used. A null or empty gift list leaves the gift title
        // untouched.
        if (serverDataModel.getConfig().getGifts() != null && serverDataModel.getConfig().getGifts().size() > 0){
            viewModel.setGiftTitle(serverDataModel.getConfig().getGifts().get(0).getTitle());
        }

        // The return value is the same view model object that was filled in place, not a new one.
        return viewModel;
    }


}
