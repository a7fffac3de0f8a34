/*
 * Builds a PaymentViewModel from a ServerPaymentResponse by copying server fields into nested view
 * models. transform sets the voucher and sale flags and hands the payment modes to
 * PaymentMethodMapper. It then builds shipping info from the order info and turns each cart item
 * into a CartItemViewModel inside a CartInfoViewModel, together with the order totals. The view
 * model passed to the constructor is filled in place and returned, so the caller and the mapper
 * share that one instance.
 */
package com.draberix.purchase.payment.data;

import com.draberix.DataModelMapper;
import com.draberix.common.datamodels.mapper.PaymentMethodMapper;
import com.draberix.purchase.payment.data.model.CartItem;
import com.draberix.purchase.payment.data.model.ServerPaymentResponse;
import com.draberix.purchase.payment.data.viewmodel.CartInfoViewModel;
import com.draberix.purchase.payment.data.viewmodel.CartItemViewModel;
import com.draberix.purchase.payment.data.viewmodel.PaymentMethodViewModel;
import com.draberix.purchase.payment.data.viewmodel.PaymentViewModel;
import com.draberix.purchase.payment.data.viewmodel.ShippingInfoViewModel;
import com.draberix.utils.PriceConverter;
import com.draberix.view.images.BaseImageSizeEnum;
import com.draberix.view.images.ServerImageCropper;

import java.util.ArrayList;

public class PaymentResponseMapper extends DataModelMapper<ServerPaymentResponse, PaymentViewModel> {

    public PaymentResponseMapper(ServerPaymentResponse serverDataModel, PaymentViewModel viewModel) {
        super(serverDataModel, viewModel);
    }

    @Override
    public PaymentViewModel transform() {


        viewModel.setShowVoucher(serverDataModel.getDiscountInfos().getShowVoucher());
        viewModel.setSaleEnabled(serverDataModel.getSaleEnabled());

        // A fresh empty list is given to PaymentMethodMapper as its target, and the list the
        // mapper returns is the one that gets stored.
        ArrayList<PaymentMethodViewModel> list = new ArrayList<>();

        ArrayList<PaymentMethodViewModel> paymentMethodViewModels = new
                PaymentMethodMapper(serverDataModel.getUserPaymentModes(), list).transform();

        viewModel.setPaymentMethodViewModels(paymentMethodViewModels);

        ShippingInfoViewModel shippingInfoViewModel = new ShippingInfoViewModel();
        shippingInfoViewModel.setOrderShippingInfo(serverDataModel.getOrderInfo().getOrderShippingInfo());
        shippingInfoViewModel.setShippingCostInfo(serverDataModel.getOrderInfo().getShippingCostInfo());
        // The submit cost also becomes the cart's shipping cost further down, so both view models
        // show the same figure.
        shippingInfoViewModel.setShippingCost(serverDataModel.getOrderInfo().getSubmitCost());

        viewModel.setShippingInfoViewModel(shippingInfoViewModel);

        CartInfoViewModel cartInfoViewModel = new CartInfoViewModel();

        // The size is read again on each pass, and an empty item list leaves the cart with no item
        // rows while the totals below are still set.
        for (int i = 0; i < serverDataModel.getCartItemList().getCartItems().size(); i++) {

            CartItemViewModel cartItemViewModel = new CartItemViewModel();

            cartItemViewModel.setId(String.valueOf(serverDataModel.getCartItemList().getCartItems().get(i).getId()));
            cartItemViewModel.setPrimaryTitle(serverDataModel.getCartItemList().getCartItems().get(i).getEnTitle());
            cartItemViewModel.setSecondaryTitle(serverDataModel.getCartItemList().getCartItems().get(i).getFaTitle());
            cartItemViewModel.setColor(serverDataModel.getCartItemList().getCartItems().get(i).getColorTitle());
            cartItemViewModel.setSize(serverDataModel.getCartItemList().getCartItems().get(i).getSizeTitle());
            cartItemViewModel.setCount(serverDataModel.getCartItemList().getCartItems().get(i).getCount());
            // The unit price is multiplied by ten before formatting, so a unit price of 1250
            // reaches PriceConverter as 12500. The analytics price on the next line uses the same
            // scaling as a raw number.
            cartItemViewModel.setPrice(PriceConverter.getPriceLabel(serverDataModel.getCartItemList().getCartItems().get(i).getSaleUnitPrice().longValue() * 10L));
            cartItemViewModel.setAnalyticsPrice(serverDataModel.getCartItemList().getCartItems().get(i).getSaleUnitPrice() * 10L);
            cartItemViewModel.setColorHexCode(serverDataModel.getCartItemList().getCartItems().get(i).getColorCode());
            cartItemViewModel.setCartItemImageUrl(ServerImageCropper.cropImage(serverDataModel.getCartItemList().getCartItems().get(i).getImagePath(), BaseImageSizeEnum.SIZE_350));

            cartItemViewModel.setGift(serverDataModel.getCartItemList().getCartItems().get(i).getIsGift());

            cartInfoViewModel.getCartItemViewModels().add(cartItemViewModel);

        }

        cartInfoViewModel.setShippingCost(serverDataModel.getOrderInfo().getSubmitCost());
        cartInfoViewModel.setTotalPrice(serverDataModel.getOrderInfo().getTotalProductSalePrice());

        cartInfoViewModel.setPayable(serverDataModel.getOrderInfo().getPayable());
        // Strips the thousands separators from the payable text and appends a zero, which scales
        // it by ten like the item prices: "1,250" becomes "12500" and parses to 12500. Any other
        // non-digit character left in the text makes parseLong throw NumberFormatException.
        cartInfoViewModel.setAnalyticsPrice(Long.parseLong(serverDataModel.getOrderInfo().getPayable().replace(",", "") + "0"));

        cartInfoViewModel.setDiscount(serverDataModel.getOrderInfo().getDiscount());
        cartInfoViewModel.setCartId(String.valueOf(serverDataModel.getCartItemList().getCartId()));

        // Only the exact text 0 clears the discount flag, any other value such as 00 sets it, and
        // a null discount would throw.
        if (serverDataModel.getCartItemList().getDiscount().equalsIgnoreCase("0"))
            cartInfoViewModel.setHaveDiscount(false);
        else cartInfoViewModel.setHaveDiscount(true);

        viewModel.setCartInfoViewModel(cartInfoViewModel);

        return viewModel;
    }
}
