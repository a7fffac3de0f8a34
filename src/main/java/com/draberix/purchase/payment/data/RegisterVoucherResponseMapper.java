/*
 * Turns the server's reply to a voucher registration into a VoucherViewModel. When the reply
 * carries a price breakdown, it also rewrites the shared CartInfoViewModel from that breakdown.
 * The cart view model comes from the caller and is changed in place, so the caller's reference
 * sees the new totals even before reading them back from the voucher view model.
 */
package com.draberix.purchase.payment.data;

import com.draberix.DataModelMapper;
import com.draberix.purchase.payment.data.viewmodel.CartInfoViewModel;
import com.draberix.purchase.payment.data.viewmodel.VoucherViewModel;

public class RegisterVoucherResponseMapper extends DataModelMapper<RegisterVoucherResponse, VoucherViewModel> {

    public RegisterVoucherResponseMapper(RegisterVoucherResponse serverDataModel, VoucherViewModel viewModel, CartInfoViewModel cartInfoViewModel) {
        super(serverDataModel, viewModel);
        this.cartInfoViewModel = cartInfoViewModel;
    }

    /**
     * The caller owns this object, and transform changes it directly rather than working on a
     * copy.
     */
    private CartInfoViewModel cartInfoViewModel;

    @Override
    public VoucherViewModel transform() {

        viewModel.setResultMessage(serverDataModel.getResultMessage());
        viewModel.setVoucherRegistered(serverDataModel.getResultState());

        // Unless both the discount list and its rows are present, the cart is left untouched and
        // is not attached to the voucher view model.
        if (serverDataModel.getDiscountList() != null && serverDataModel.getDiscountList().getPrepayedViewList() != null) {

            // Price details are reset before the rows are applied, so any figure the reply does
            // not list stays in its reset state.
            cartInfoViewModel.resetPriceDetails();

            for (int i = 0; i < serverDataModel.getDiscountList().getPrepayedViewList().size(); i++) {

                // Each row needs a non-null row key, because a switch on a null String throws
                // NullPointerException. Keys that match no case are skipped, and a repeated key
                // overwrites the value set by the earlier row.
                switch (serverDataModel.getDiscountList().getPrepayedViewList().get(i).getRowKey()) {

                    case DiscountList.ROW_KEY_TOTAL_AMOUNT:
                        cartInfoViewModel.setTotalPrice(GiftCardResponseMapper.convertToToman(serverDataModel
                                .getDiscountList().getPrepayedViewList().get(i).getAmountString()));
                        break;

                    case DiscountList.ROW_KEY_PAYABLE:
                        cartInfoViewModel.setPayable(GiftCardResponseMapper.convertToToman(serverDataModel
                                .getDiscountList().getPrepayedViewList().get(i).getAmountString()));
                        break;

                    case DiscountList.ROW_KEY_SHIPPING_COST:
                        cartInfoViewModel.setShippingCost(GiftCardResponseMapper.convertToToman(serverDataModel
                                .getDiscountList().getPrepayedViewList().get(i).getAmountString()));
                        break;

                    case DiscountList.ROW_KEY_GIFT_CARD:

                        cartInfoViewModel.setGiftCardRegistered(true);
                        cartInfoViewModel.setGiftCardAmount(GiftCardResponseMapper.convertToToman(serverDataModel
                                .getDiscountList().getPrepayedViewList().get(i).getAmountString()));
                        break;

                    case DiscountList.ROW_KEY_DISCOUNTS_SUM:

                        cartInfoViewModel.setHaveDiscount(true);
                        cartInfoViewModel.setDiscount(GiftCardResponseMapper.convertToToman(serverDataModel
                                .getDiscountList().getPrepayedViewList().get(i).getAmountString()));
                        break;

                }
            }

            viewModel.setCartInfoViewModel(cartInfoViewModel);
        }
        return viewModel;
    }
}
