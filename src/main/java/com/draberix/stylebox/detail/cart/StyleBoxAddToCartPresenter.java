/*
 * Holds the style-box view model for the add-to-cart sheet and edits its size selections in place.
 * attachView renders the model once. onSelectedSizeChange marks one size per product, and
 * addToCart checks that each existing product has a selection before calling the repository.
 * revertSelectedSizeChanges clears all selections and error flags. Repository callbacks are
 * ignored when no view is attached.
 */
package com.draberix.stylebox.detail.cart;

import com.draberix.pdp.viewmodel.SizeViewModel;
import com.draberix.stylebox.data.StyleBoxRepository;
import com.draberix.stylebox.data.viewmodel.StyleBoxDetailsViewModel;
import com.draberix.stylebox.data.viewmodel.StyleBoxProductViewModel;

public class StyleBoxAddToCartPresenter implements StyleBoxAddToCartContract.Presenter {

    private StyleBoxAddToCartContract.View view;
    private StyleBoxDetailsViewModel styleBoxDetailsViewModel;
    /**
     * Set after the first showData, so attaching again after onStop does not redraw the list.
     */
    private boolean isViewRendered;
    private StyleBoxRepository styleBoxRepository;

    public StyleBoxAddToCartPresenter(StyleBoxDetailsViewModel styleBoxDetailsViewModel, StyleBoxRepository styleBoxRepository) {
        this.styleBoxDetailsViewModel = styleBoxDetailsViewModel;
        this.styleBoxRepository = styleBoxRepository;
    }

    @Override
    public void attachView(StyleBoxAddToCartContract.View view) {
        this.view = view;
        if (!isViewRendered) {
            loadViewModel();
        }
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void loadViewModel() {
        // Called from attachView, so view is non-null here.
        view.showData(styleBoxDetailsViewModel);
        isViewRendered = true;
    }

    @Override
    public void addToCart() {
        // Products are checked in list order. The first existing product without a selected size
        // stops the add: it is flagged and reported, and later products are not checked. For
        // example, with three products where the second has no selection and isExist() is true,
        // only the second gets hasSizeError and no request is sent. A product with an empty size
        // list counts as having no selection. Products where isExist() is false are never flagged.
        for (int productIndex = 0; productIndex < styleBoxDetailsViewModel.getProductViewModels().size(); productIndex++) {
            boolean hasSelectedSize = false;
            for (int sizeIndex = 0; sizeIndex < styleBoxDetailsViewModel.getProductViewModels().get(productIndex).getSizeViewModels().size(); sizeIndex++) {
                if (styleBoxDetailsViewModel.getProductViewModels().get(productIndex).getSizeViewModels().get(sizeIndex).isSelected()) {
                    hasSelectedSize = true;
                    break;
                }
            }
            if (hasSelectedSize == false && styleBoxDetailsViewModel.getProductViewModels().get(productIndex).isExist()) {
                styleBoxDetailsViewModel.getProductViewModels().get(productIndex).setHasSizeError(true);
                view.showSizeError(styleBoxDetailsViewModel.getProductViewModels().get(productIndex).getProductId());
                return;
            }
        }

        //all good so far we can now send addToCart triggering progress bar
        view.setAddToCartProgressBarIndicator(true);
        // Sends the full product list with its selections. The callbacks reset progress only if a
        // view is still attached, so a view that attaches later never receives this result.
        styleBoxRepository.addStyleBoxToCart(styleBoxDetailsViewModel.getId(), styleBoxDetailsViewModel.getProductViewModels(), new StyleBoxRepository.AddToCartCallback() {
            @Override
            public void onSuccess() {
                if (view != null) {
                    view.setAddToCartProgressBarIndicator(false);
                    view.onSuccessAddToCart();
                }
            }

            @Override
            public void onError(String message) {
                if (view != null) {
                    view.setAddToCartProgressBarIndicator(false);
                    view.showError(message);
                }
            }
        });
    }

    @Override
    public void onSelectedSizeChange(String productId, SizeViewModel sizeViewModel) {

        // Product ids and size ids are compared ignoring case. Only the first matching product is
        // updated: within it, exactly the sizes whose id equals the chosen one are selected and
        // all others are cleared. An unknown productId changes nothing.
        for (int productIndex = 0; productIndex < styleBoxDetailsViewModel.getProductViewModels().size(); productIndex++) {
            StyleBoxProductViewModel productViewModel = styleBoxDetailsViewModel.getProductViewModels().get(productIndex);
            boolean areTheSameId = productViewModel.getProductId().equalsIgnoreCase(productId);
            if (areTheSameId) {
                for (int sizeIndex = 0; sizeIndex < productViewModel.getSizeViewModels().size(); sizeIndex++) {
                    if(sizeViewModel.getId().equalsIgnoreCase(productViewModel.getSizeViewModels().get(sizeIndex).getId())) {
                        productViewModel.getSizeViewModels().get(sizeIndex).setSelected(true);
                    }
                    else{
                        productViewModel.getSizeViewModels().get(sizeIndex).setSelected(false);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void revertSelectedSizeChanges() {
        // Clears every product's error flag and deselects all sizes, skipping products whose size
        // list is null or empty.
        for (int productIndex = 0; productIndex < styleBoxDetailsViewModel.getProductViewModels().size(); productIndex++) {
            StyleBoxProductViewModel productViewModel = styleBoxDetailsViewModel.getProductViewModels().get(productIndex);
            productViewModel.setHasSizeError(false);
            if(productViewModel.getSizeViewModels()!=null && !productViewModel.getSizeViewModels().isEmpty()) {
                for (int sizeIndex = 0; sizeIndex < productViewModel.getSizeViewModels().size(); sizeIndex++) {
                    productViewModel.getSizeViewModels().get(sizeIndex).setSelected(false);
                }
            }
        }
    }
}
