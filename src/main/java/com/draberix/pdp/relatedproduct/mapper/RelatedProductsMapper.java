/*
 * Turns the server's related-products response into a dynamic row view model.
 * RelatedProductsParser first resolves each related item id into a Product from the raw products
 * JSON, keeping the order of the related items. Each Product is then copied into a
 * ProductViewModel, with brand as primary title, title as secondary title, and a parsed price and
 * cropped thumbnail. The list goes onto the row together with a fixed title and a fixed type.
 */
package com.draberix.pdp.relatedproduct.mapper;

import com.draberix.DataModelMapper;
import com.draberix.common.datamodels.viewmodel.ProductViewModel;
import com.draberix.pdp.relatedproduct.server.Product;
import com.draberix.pdp.relatedproduct.server.RelatedProductsParser;
import com.draberix.pdp.relatedproduct.server.ServerRelatedProductsViewModel;
import com.draberix.view.dynamicrow.DynamicRowViewModel;
import com.draberix.view.images.BaseImageSizeEnum;
import com.draberix.view.images.ServerImageCropper;

import java.util.ArrayList;

public class RelatedProductsMapper extends DataModelMapper<ServerRelatedProductsViewModel, DynamicRowViewModel> {

    public RelatedProductsMapper(ServerRelatedProductsViewModel serverDataModel, DynamicRowViewModel viewModel) {
        super(serverDataModel, viewModel);
    }

    @Override
    public DynamicRowViewModel transform() {

        // Transform Items ids to products
        ArrayList<Product> products = RelatedProductsParser.getProducts(serverDataModel.getProducts(), serverDataModel.getFeatures().related.items);

        ArrayList<ProductViewModel> productViewModels = new ArrayList<>();
        // Transform products to ProductViewModel
        for (int index = 0; index < products.size(); index++) {
            ProductViewModel productViewModel = new ProductViewModel();
            // The item value becomes the view model id as a string.
            productViewModel.setId(String.valueOf(products.get(index).getItem()));
            productViewModel.setPrimaryTitle(products.get(index).getBrand());
            productViewModel.setSecondaryTitle(products.get(index).getTitle());
            // Dots are stripped before parsing, so "1.250.000" becomes 1250000. Any other
            // non-digit character in the price makes parseLong throw NumberFormatException.
            productViewModel.setDiscountedPriceValue(Long.parseLong(products.get(index).getPrice().replace(".", "")));
            // The thumbnail URL is the product image passed through ServerImageCropper at the 350
            // size.
            productViewModel.setThumbnailUrl(ServerImageCropper.cropImageBySize(products.get(index).getImage(), "120", BaseImageSizeEnum.SIZE_350));
            productViewModels.add(productViewModel);
        }

        viewModel.setTitle("کالاهای مشابه");
        viewModel.setProducts(productViewModels);
        viewModel.setType(1);

        return viewModel;
    }
}
