/*
 * Turns a server cart response into a CartViewModel. transform always copies the empty-cart flag.
 * Only when the cart is not empty does it also copy the change message, the payable total, an
 * analytics price, and one CartItemViewModel per server item with that item's discounts. It writes
 * into the view model handed to the constructor and returns that same instance, so any field it
 * skips keeps whatever the instance already held.
 */
package com.draberix.cart.viewmodel.mapper;

import com.draberix.DataModelMapper;
import com.draberix.cart.viewmodel.CartItemViewModel;
import com.draberix.cart.viewmodel.CartViewModel;
import com.draberix.cart.viewmodel.DiscountViewModel;
import com.draberix.cart.viewmodel.server.CartItem;
import com.draberix.cart.viewmodel.server.ServerCartViewModelResponse;
import com.draberix.cart.viewmodel.server.TotalDiscount;
import com.draberix.view.images.BaseImageSizeEnum;
import com.draberix.view.images.ServerImageCropper;

import java.util.ArrayList;

public class MainCartMapper extends DataModelMapper<ServerCartViewModelResponse, CartViewModel> {
    public MainCartMapper(ServerCartViewModelResponse serverDataModel, CartViewModel viewModel) {
        super(serverDataModel, viewModel);
    }

    @Override
    public CartViewModel transform() {
        // The flag is copied before the branch, so an empty cart still reports it while its item
        // list, totals and message stay untouched.
        viewModel.setEmptyCart(serverDataModel.getEmptyCart());
        if (!serverDataModel.getEmptyCart()) {
            // Only a non-null message is copied, so an earlier message on the passed-in view model
            // survives when the server sends none.
            if (serverDataModel.getCartItemList().getmCartChangedErrorMessage() != null)
                viewModel.setMessage(serverDataModel.getCartItemList().getmCartChangedErrorMessage());

            viewModel.setTotalProductSalePrice(serverDataModel.getCartItemList().getPayable());
            // Strips the thousands separators and appends a zero, which scales the number by ten
            // in text form: "1,250" becomes "12500". This matches the times-ten prices set on each
            // item below.
            viewModel.setAnalyticPrice(serverDataModel.getCartItemList().getTotalProductSalePrice().replace(",", "") + "0");
            ArrayList<CartItemViewModel> list = new ArrayList<>();
            for (int i = 0; i < serverDataModel.getCartItemList().getCartItems().size(); i++) {


                // A fresh item is built for each server entry, and its discount list starts empty
                // so the discounts below can be appended to it.
                CartItemViewModel cartItemViewModel = new CartItemViewModel();
                cartItemViewModel.setProductId(serverDataModel.getCartItemList().getCartItems().get(i).getProductId());
                cartItemViewModel.setProductName(serverDataModel.getCartItemList().getCartItems().get(i).getFaTitle());
                cartItemViewModel.setColorTitle(serverDataModel.getCartItemList().getCartItems().get(i).getColorTitle());
                cartItemViewModel.setSizeTitle(serverDataModel.getCartItemList().getCartItems().get(i).getSizeTitle());
                // Both prices are multiplied by ten as longs; for example, a sale unit price of
                // 1250 is stored as 12500.
                cartItemViewModel.setUnitPrice(serverDataModel.getCartItemList().getCartItems().get(i).getSaleUnitPrice() * 10L);
                cartItemViewModel.setTotalPrice(serverDataModel.getCartItemList().getCartItems().get(i).getPayable() * 10L);
                cartItemViewModel.setItemMaxCount(serverDataModel.getCartItemList().getCartItems().get(i).getItemMaxCount());
                // The server image path is passed through ServerImageCropper with SIZE_350 instead
                // of being stored as it is.
                cartItemViewModel.setImagePath(ServerImageCropper.cropImage(serverDataModel.getCartItemList().getCartItems().get(i).getImagePath(), BaseImageSizeEnum.SIZE_350));
                cartItemViewModel.setItemId(String.valueOf(serverDataModel.getCartItemList().getCartItems().get(i).getItemId()));
                cartItemViewModel.setSizeId(serverDataModel.getCartItemList().getCartItems().get(i).getSizeId());
                cartItemViewModel.setBrandTitle(serverDataModel.getCartItemList().getCartItems().get(i).getBrandTitle());
                cartItemViewModel.setItemCount(serverDataModel.getCartItemList().getCartItems().get(i).getCount());
                cartItemViewModel.setMessage(serverDataModel.getCartItemList().getCartItems().get(i).getConverttoMessageTitle());
                cartItemViewModel.setGift(serverDataModel.getCartItemList().getCartItems().get(i).getIsGift());
                // A null discount list is skipped, which leaves the item's initial empty list in
                // place. Otherwise each discount's title and amount become one DiscountViewModel,
                // kept in server order.
                if (serverDataModel.getCartItemList().getCartItems().get(i).getTotalDiscountList() != null) {
                    for (int j = 0; j < serverDataModel.getCartItemList().getCartItems().get(i).getTotalDiscountList().size(); j++) {
                        DiscountViewModel discountViewModel = new DiscountViewModel();
                        discountViewModel.setTitle(serverDataModel.getCartItemList().getCartItems().get(i).getTotalDiscountList().get(j).getDiscountTitle());
                        discountViewModel.setDiscountAmount(serverDataModel.getCartItemList().getCartItems().get(i).getTotalDiscountList().get(j).getDiscountAmount());
                        cartItemViewModel.getDiscountViewModels().add(discountViewModel);
                    }
                }
                list.add(cartItemViewModel);
            }
            // The new list replaces any earlier item list, and only on the non-empty path.
            viewModel.setItemViewModels(list);
        }
        return viewModel;
    }
}
