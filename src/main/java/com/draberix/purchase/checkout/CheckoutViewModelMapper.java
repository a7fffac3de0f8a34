/*
 * Converts the server's checkout response into the CheckoutViewModel that the presenter displays,
 * filling the view model given to the constructor and returning it from transform. Payment modes
 * go through PaymentMethodMapper into a new list. Status, shipping and analytics data are copied
 * into fresh sub-models, with the payable amount both formatted for display and parsed into a long
 * for analytics. CheckoutPresenter.onLoad later writes over the two status flags set here.
 */
package com.draberix.purchase.checkout;

import com.draberix.DataModelMapper;
import com.draberix.common.datamodels.mapper.PaymentMethodMapper;
import com.draberix.purchase.checkout.data.model.server.ServerCheckoutResponse;
import com.draberix.purchase.checkout.data.model.viewmodel.CheckoutViewModel;
import com.draberix.purchase.checkout.data.model.viewmodel.PaymentStatusViewModel;
import com.draberix.purchase.payment.data.viewmodel.PaymentMethodViewModel;
import com.draberix.purchase.payment.data.viewmodel.ShippingInfoViewModel;
import com.draberix.utils.NumberConverter;
import com.draberix.utils.PriceConverter;

import java.util.ArrayList;

public class CheckoutViewModelMapper extends DataModelMapper<ServerCheckoutResponse, CheckoutViewModel> {


    public CheckoutViewModelMapper(ServerCheckoutResponse serverDataModel, CheckoutViewModel viewModel) {
        super(serverDataModel, viewModel);
    }

    @Override
    public CheckoutViewModel transform() {
        // String.valueOf on a null Long yields the text "null", which would then also appear in
        // the invoice number below.
        viewModel.setCartId(String.valueOf(serverDataModel.getCartId()));

        //------------------------------------------payment methods

        ArrayList<PaymentMethodViewModel> paymentMethods = new ArrayList<>();
        // The result of transform is not used; the list handed to the mapper is what gets stored,
        // so transform has to run before the list is set.
        PaymentMethodMapper mapper = new PaymentMethodMapper(serverDataModel.getUserPaymentModes(), paymentMethods);
        mapper.transform();
        viewModel.setPaymentMethodViewModels(paymentMethods);

        //--------------------------------------payment status

        PaymentStatusViewModel paymentStatusViewModel = new PaymentStatusViewModel();
        paymentStatusViewModel.setPaymentStatusMessage(serverDataModel.getPayStatus());
        // Built from the cart id stored above, so cart 42 gives DSC-42; setCartId must run first.
        paymentStatusViewModel.setInvoiceNumber("DSC-" + viewModel
                .getCartId());
        // Payable arrives as comma-separated text. For "1,250,000" the analytics price below
        // becomes 12500000. A null or non-numeric Payable makes transform throw.
        paymentStatusViewModel.setTotalPrice(PriceConverter.getPriceLabel(serverDataModel.getPayable
                ()));
        // strips the thousands separators and multiplies by ten
        paymentStatusViewModel.setAnalyticsPrice(Long.parseLong(serverDataModel.getPayable()
                .replace(",", "") + "0"));
        paymentStatusViewModel.setTrackStatus(serverDataModel.getTrackStatusMessageMobileApp());
        paymentStatusViewModel.setOrderStatus(serverDataModel.getOrderStatusMobileApp());
        paymentStatusViewModel.setOrderStatusMessage(serverDataModel.getOrderStatus());
        // Always false at this point; CheckoutPresenter.onLoad sets it from its own constructor
        // flag.
        paymentStatusViewModel.setPurchaseSuccessful(false);
        paymentStatusViewModel.setOnlinePaymentVerified(serverDataModel.getOnlinePaymentVerified());
        viewModel.setPaymentStatusViewModel(paymentStatusViewModel);
        //------------------------------------------shipping information----------

        ShippingInfoViewModel shippingInfoViewModel = new ShippingInfoViewModel();
        shippingInfoViewModel.setRecipientFullName(serverDataModel.getRecipientFullName());
        shippingInfoViewModel.setTelephone(NumberConverter.getLocaleBasedNumbers
                (serverDataModel.getPhone()));
        shippingInfoViewModel.setOrderShippingInfo(serverDataModel.getShipmentInfo());
        shippingInfoViewModel.setFullAddress(serverDataModel.getAddrress());

        // getCartItemAnalytics must be non-null in the response, because getItems is called on it
        // directly in the next step.
        viewModel.setShippingInfoViewModel(shippingInfoViewModel);

        //------------------------cart items----analytics

        viewModel.setCartItems(serverDataModel.getCartItemAnalytics().getItems());

        //---------------------------------

        viewModel.setEditAdditionalInfoMessage(serverDataModel.isShowAdditionalInfo() ? serverDataModel
                .getAdditionalInfoMessage() : null);

        return viewModel;

    }
}
