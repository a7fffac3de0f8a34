/*
 * Turns a gift card registration reply into a GiftCardViewModel. The message and success flag are
 * always copied. When the reply carries a discount row list, the supplied CartInfoViewModel is
 * reset, filled from the rows and attached to the result. Amounts pass through convertToToman,
 * which strips commas and cuts the text at its last zero. transform changes the cart info object
 * given to the constructor in place rather than working on a copy.
 */
package com.draberix.purchase.payment.data;

import android.util.Log;

import com.draberix.DataModelMapper;
import com.draberix.purchase.payment.data.model.giftcard.ServerRegisterGiftCardResponse;
import com.draberix.purchase.payment.data.viewmodel.CartInfoViewModel;
import com.draberix.purchase.payment.data.viewmodel.GiftCardViewModel;

public class GiftCardResponseMapper extends DataModelMapper<ServerRegisterGiftCardResponse, GiftCardViewModel> {

    /**
     * Log tag used only by convertToToman's error path.
     */
    private static final String TAG = "GiftCardResponseMapper";
    /**
     * The caller's own instance. transform changes it in place, so anyone else holding it sees the
     * new totals.
     */
    private CartInfoViewModel cartInfoViewModel;

    public GiftCardResponseMapper(ServerRegisterGiftCardResponse serverDataModel, GiftCardViewModel viewModel, CartInfoViewModel cartInfoViewModel) {
        super(serverDataModel, viewModel);
        this.cartInfoViewModel = cartInfoViewModel;
    }

    @Override
    public GiftCardViewModel transform() {
        viewModel.setMessage(serverDataModel.getResultMessage());
        viewModel.setSuccess(serverDataModel.getResultState());
        // Without a discount list or a row list, the cart info is neither reset nor attached, so
        // viewModel keeps whatever cart info it already held.
        if (serverDataModel.getDiscountList() != null && serverDataModel.getDiscountList().getPrepayedViewList() != null) {
            cartInfoViewModel.resetPriceDetails();
            for (int i = 0; i < serverDataModel.getDiscountList().getPrepayedViewList().size(); i++) {
                // Rows are applied in list order. If a key appears twice, the later row's amount
                // wins, and keys outside the five constants are skipped.
                switch (serverDataModel.getDiscountList().getPrepayedViewList().get(i).getRowKey()) {
                    case DiscountList.ROW_KEY_TOTAL_AMOUNT:
                        cartInfoViewModel.setTotalPrice(convertToToman(serverDataModel.getDiscountList().getPrepayedViewList().get(i).getAmountString()));
                        break;
                    case DiscountList.ROW_KEY_SHIPPING_COST:
                        cartInfoViewModel.setShippingCost(convertToToman(serverDataModel.getDiscountList().getPrepayedViewList().get(i).getAmountString()));
                        break;
                    case DiscountList.ROW_KEY_PAYABLE:
                        cartInfoViewModel.setPayable(convertToToman(serverDataModel.getDiscountList().getPrepayedViewList().get(i).getAmountString()));
                        break;
                    case DiscountList.ROW_KEY_GIFT_CARD:
                        cartInfoViewModel.setGiftCardRegistered(true);
                        cartInfoViewModel.setGiftCardAmount(convertToToman(serverDataModel.getDiscountList().getPrepayedViewList().get(i).getAmountString()));
                        break;
                    case DiscountList.ROW_KEY_DISCOUNTS_SUM:
                        cartInfoViewModel.setHaveDiscount(true);
                        cartInfoViewModel.setDiscount(convertToToman(serverDataModel.getDiscountList().getPrepayedViewList().get(i).getAmountString()));
                        break;
                }
            }
            viewModel.setCartInfoViewModel(cartInfoViewModel);
        }
        return viewModel;
    }

    /**
     * Null, "0" and the other one-character value tested are returned unchanged. Otherwise commas
     * are removed and the text is cut at its last '0', dropping that character and everything
     * after it: "12,340" becomes "12340" and then "1234". With no '0' at all, as in "1,235",
     * lastIndexOf gives -1 and substring throws. The error is logged and "1235" is returned with
     * its commas removed.
     */
    public static String convertToToman(String value) {
        if(value == null || value.equalsIgnoreCase("0") || value.equalsIgnoreCase("۰")) {
            return value;
        }
        //remove , from numbers
        value = value.replaceAll(",", "");
        //remove one zero from the end
        try {
            value = value.substring(0, value.lastIndexOf("0"));
        } catch (Exception ex) {
            Log.e(TAG, "convertToToman: " + ex.toString());
        }

        return value;
    }
}
