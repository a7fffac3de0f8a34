/*
 * Copies a parsed price response onto the view model it was given, then returns that same
 * instance. When config is missing it writes "0" strings and exit status 3.
 */
package com.draberix.pdp.viewmodel.mapper;

import com.draberix.DataModelMapper;
import com.draberix.pdp.viewmodel.ProductDetailsPriceViewModel;
import com.draberix.pdp.viewmodel.server.price.ServerProductDetailPrice;

public class ProductDetailsPriceMapper extends DataModelMapper<ServerProductDetailPrice,ProductDetailsPriceViewModel> {
ServerProductDetailPrice productDetailPrice = new ServerProductDetailPrice();



    public ProductDetailsPriceMapper(ServerProductDetailPrice serverDataModel, ProductDetailsPriceViewModel viewModel) {
        super(serverDataModel, viewModel);
    }

    @Override
    public ProductDetailsPriceViewModel transform() {

        // Only config is null-checked; if config is present but its price info or payable amount
        // is null, a NullPointerException is thrown.
        if (serverDataModel.getConfig()==null){

            viewModel.setExitStatus(3);
            viewModel.setPrimaryPrice("0");
            viewModel.setDiscountPrice("0");
            viewModel.setConfigId("0");

        }else {

            viewModel.setPrimaryPrice(serverDataModel.getConfig().getPriceInfo().getDisplayPriceFa());
            viewModel.setDiscountPrice(serverDataModel.getConfig().getPriceInfo().getPayableAmountFa());

            // Removes commas, then appends the digit 0: "1,250,000" becomes "12500000". The
            // null-config branch never sets this value.
            viewModel.setAnalyticPrice(serverDataModel.getConfig().getPriceInfo().getPayableAmount().replace(",","")+"0");

            viewModel.setConfigId(String.valueOf(serverDataModel.getConfig().getPriceInfo().getConfigId()));


        }
        return viewModel;
    }



}
