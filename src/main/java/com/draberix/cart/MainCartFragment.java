/*
 * Shows the shopping cart screen and passes user actions to a MainCartPresenter, which loads,
 * edits and checks out the cart. The presenter is created in onCreate, attached in onStart (which
 * starts a load) and detached in onStop. It calls back through the CartView methods to fill the
 * list, totals, error banner and empty state. Checkout and moving an item to the next-purchase
 * list need a login; when logged out, the fragment opens an authentication screen, records the
 * action in pendingAction and resumes it when a LoginEvent arrives on the EventBus. The list
 * adapter is built once and reused, and its row positions index the presenter's item list.
 */
package com.draberix.cart;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draberix.Injection;
import com.draberix.R;
import com.draberix.account.AccountInfoContainer;
import com.draberix.account.AuthenticationFragment;
import com.draberix.cart.dialog.DeleteCartItemConfirmation;
import com.draberix.cart.viewmodel.CartItemViewModel;
import com.draberix.main.MainActivity;
import com.draberix.main.OnBottomNavigationItemChanged;
import com.draberix.pdp.comments.LoginEvent;
import com.draberix.profile.orderhistory.UserOrdersFragment;
import com.draberix.utils.NumberConverter;
import com.draberix.view.BaseFragment;
import com.draberix.view.custom.CartProgressButton;
import com.draberix.view.custom.bottomnavigation.utils.Util;
import com.draberix.view.dynamicrow.DynamicRowViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainCartFragment extends BaseFragment implements MainCartContract.CartView {
    /**
     * Codes stored in pendingAction to say which step to resume after login; 0 means nothing is
     * pending.
     */
    private static final int PENDING_ACTION_ADD_TO_NEXT_PURCHASE = 1;
    private static final int PENDING_ACTION_START_SHIPPING = 2;
    /**
     * Inflated once and kept, so later onCreateView calls return the same view and setupViews runs
     * once per fragment instance.
     */
    private View rootView;
    private RecyclerView recyclerView;
    private int pendingAction;
    private MainCartAdapter adapter;
    private CartProgressButton acceptAndContinue;
    private TextView basketCount;
    private TextView totalPrice;
    private View mainBasket;

    private View emptyFragment;
    /**
     * Item chosen for the next-purchase list while the user was sent to log in; onLoginEvent reads
     * it to finish the move.
     */
    private CartItemViewModel pendingCartItemViewModel = null;
    private MainCartContract.CartPresenter presenter;
    /**
     * True while the authentication screen opened from this fragment is showing;
     * onBottomNavigationItemChanged uses it to close that screen when the user leaves the cart
     * tab.
     */
    private boolean isListeningLoginEvent;

    public MainCartFragment() {
    }

    public static MainCartFragment newInstance() {
        Bundle args = new Bundle();

        MainCartFragment fragment = new MainCartFragment();
        // The arguments bundle is empty; the fragment takes no parameters.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One presenter per fragment instance, built on the repository supplied by Injection.
        presenter = new MainCartPresenter(Injection.provideCartViewModelRepository());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fargment_main_cart, container, false);
            setupViews();
        }
        return rootView;
    }

    private void setupViews() {
        acceptAndContinue = rootView.findViewById(R.id.button_mainCart_acceptAndContinue);
        acceptAndContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing token means the user is logged out, so checkout is deferred until a
                // LoginEvent arrives; the fragment registers for events first in case it is not
                // yet registered.
                if (AccountInfoContainer.getInstance().getToken() == null) {
                    if (!EventBus.getDefault().isRegistered(MainCartFragment.this)) {
                        EventBus.getDefault().register(MainCartFragment.this);
                    }
                    isListeningLoginEvent = true;
                    MainActivity.getInstance().pushFragment(new AuthenticationFragment());
                    // onLoginEvent reads this and calls callPrepareForShipping once the login
                    // completes.
                    pendingAction = PENDING_ACTION_START_SHIPPING;

                } else
                    presenter.callPrepareForShipping();
            }
        });

        emptyFragment = rootView.findViewById(R.id.fragment_empty);
        mainBasket = rootView.findViewById(R.id.rl_mainBasket);
        totalPrice = (TextView) rootView.findViewById(R.id.tv_fragmentBasket_totalPrice);
        messageRl = (RelativeLayout) rootView.findViewById(R.id.relativeLayout_mainCart_message);
        cartErrorTitle = (TextView) rootView.findViewById(R.id.textView_mainCart_errorTitle);
        cartErrorMessage = (TextView) rootView.findViewById(R.id.textView_mainCart_errorMessage);
        basketCount = (TextView) rootView.findViewById(R.id.tv_fragmentBasket_basketCount);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_fragmentBasket_shoppingList);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        ((FrameLayout) rootView).addView(getEmptyView());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching starts a cart load, so the cart is reloaded each time the fragment starts.
        presenter.attachView(this);
        // The check is needed because a click handler may already have registered this fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // After this the presenter holds no view, and its callbacks that check for a view skip
        // their UI work.
        presenter.detachView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens only here, so login and navigation events still reach the fragment
        // while it is stopped.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setProgressBarIndicator(boolean show) {
        if (show)
            getEmptyView().setVisibility(View.VISIBLE);
        else getEmptyView().setVisibility(View.GONE);
    }

    @Override
    public void setFooterProgressIndicator(boolean show) {
        if (show)
            acceptAndContinue.setProgressIndicator(true);
        else
            acceptAndContinue.setProgressIndicator(false);
    }

    @Override
    public void showRecommendedProducts(DynamicRowViewModel viewModel) {

    }

    @Override
    public void showCartItems(final ArrayList<CartItemViewModel> cartItemViewModels) {

        // The presenter calls this only for a non-empty cart, so the empty state is hidden and the
        // basket shown.
        emptyFragment.setVisibility(View.GONE);

        mainBasket.setVisibility(View.VISIBLE);

        // The adapter is created once with its callbacks; later loads only hand it the new list.
        if (adapter == null) {
            adapter = new MainCartAdapter(cartItemViewModels, getActivity(), new MainCartAdapter.OnDeleteButtonClick() {
                @Override
                public void onDeleteCartItemButtonClick(final int position) {
                    DeleteCartItemConfirmation dialog = new DeleteCartItemConfirmation();
                    dialog.setResultCallback(new DeleteCartItemConfirmation.ResultCallback() {
                        @Override
                        public void onConfirm() {
                            // The position indexes presenter.getCartItems(), the list from the
                            // latest load; the row is marked as waiting and redrawn before the
                            // delete request goes out.
                            presenter.getCartItems().get(position).setWaitingForDelete(true);
                            adapter.notifyItemChanged(position);
                            presenter.deleteItemInBasket(presenter.getCartItems().get(position).getItemId());
                        }

                        @Override
                        public void onAddToNextPurchaseListButtonClicked() {
                            addToNextPurchaseList(position);
                        }
                    });
                    dialog.show(MainCartFragment.this.getChildFragmentManager(), null);
                }
            }, new MainCartAdapter.OnCartItemCountSelected() {
                @Override
                public void onItemCountSelected(String id, int itemCout, int position) {
                    // Logged-out users cannot change counts: the row's waiting flag is cleared,
                    // the list redrawn and an error shown instead of a request.
                    if (AccountInfoContainer.getInstance().getToken() == null) {
                        presenter.getCartItems().get(position).setWaitingForChangeItemCount(false);
                        adapter.notifyDataSetChanged();
                        showError(getString(R.string.cart_AuthenticationRequiredForChangeCartItemCount));
                    } else {
                        presenter.changeCartItemCount(id, itemCout);
                        // Remembered so that the reload caused by the count change scrolls back to
                        // this row.
                        lastPosition = position;
                    }
                }
            });
        } else
            adapter.setCartItemViewModels(cartItemViewModels);
        recyclerView.setAdapter(adapter);
        // Scrolls to the row whose count was last changed, then resets to 0 so other loads start
        // at the top; for example, changing row 5 reloads the cart and shows row 5, and the next
        // refresh shows row 0.
        recyclerView.scrollToPosition(lastPosition);
        lastPosition = 0;
    }

    /**
     * Row to scroll to after the next showCartItems; set only by a count change.
     */
    private int lastPosition;
    private TextView cartErrorMessage;
    private RelativeLayout messageRl;
    private TextView cartErrorTitle;

    @Override
    public void showCartCount(String count) {
        // A fixed unit label is appended to the count, then the digits are converted by
        // NumberConverter.getLocaleBasedNumbers.
        basketCount.setText(NumberConverter.getLocaleBasedNumbers(count + " کالا "));
    }

    @Override
    public void showCartPrice(String price) {
        // Same treatment as the count: a fixed currency label is appended before converting the
        // digits.
        totalPrice.setText(NumberConverter.getLocaleBasedNumbers(price + " تومان "));
    }

    @Override
    public void showCartError(String error) {
        // A null or empty error hides the whole banner.
        if (error != null && !error.isEmpty()) {
            messageRl.setVisibility(View.VISIBLE);
            // The error has the form "title|message"; without a message part it stays empty. For example,
            // "Stock|  Only 2 left" gives the title "Stock" and the message "Only 2 left".
            String[] s = error.split("\\|");
            cartErrorTitle.setText(s[0]);
            cartErrorMessage.setText(s.length > 1 ? s[1].trim() : "");
            cartErrorMessage.setVisibility(View.VISIBLE);
        } else {
            messageRl.setVisibility(View.GONE);
            cartErrorMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyCart(Boolean isEmpty) {
        // A false argument changes nothing here; showCartItems is what hides the empty state.
        if (isEmpty) {
            emptyFragment.setVisibility(View.VISIBLE);
            // The link to the order history is shown only to logged-in users.
            TextView noOrder = (TextView) rootView.findViewById(R.id.tv_emptyCart_trackOrder);
            if (AccountInfoContainer.getInstance().getToken() == null)
                noOrder.setVisibility(View.GONE);
            else {
                noOrder.setVisibility(View.VISIBLE);
                noOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MainActivity.getInstance().pushFragment(UserOrdersFragment.newInstance());
                    }
                });
            }
            // setElevation exists only from Lollipop on; the empty view is raised by 20 dp
            // converted to pixels.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                emptyFragment.setElevation(Util.dpToPx(20));
            }
        }
    }

    @Override
    public void showError(String error) {
        MainActivity.getInstance().showMessage(error, -1);
    }


    /**
     * Any CartItemViewModel posted on the bus reloads the cart and refreshes the cart count in
     * MainActivity, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNextPurchaseItemAdd(CartItemViewModel cartItemViewModel) {
        presenter.loadCartViewModel();
        MainActivity.getInstance().notifyCartItemCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Resumes whichever action sent the user to log in; the next-purchase case also needs the
        // saved item, and a login with nothing pending does nothing.
        if (pendingAction == PENDING_ACTION_START_SHIPPING)
            presenter.callPrepareForShipping();
        else if (pendingAction == PENDING_ACTION_ADD_TO_NEXT_PURCHASE && pendingCartItemViewModel != null) {
            // Same arguments addToNextPurchaseList passes for a logged-in user, including the
            // fixed status argument.
            presenter.addToNextPurchaseList(pendingCartItemViewModel, pendingCartItemViewModel.getProductId(), String.valueOf(pendingCartItemViewModel.getItemId()), String.valueOf(pendingCartItemViewModel.getSizeId()), "2");
        }
        // Both flags are cleared so a later login does not repeat the action.
        pendingAction = 0;
        isListeningLoginEvent = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBottomNavigationItemChanged(OnBottomNavigationItemChanged bottomNavigationItemChanged) {
        // If the user switches away from the cart tab while the login screen opened from here is
        // showing, that screen is popped with onBackPressed and the pending action is dropped.
        if (EventBus.getDefault().isRegistered(this) && bottomNavigationItemChanged.getOldPosition() == MainActivity.STACK_CART && isListeningLoginEvent) {
            isListeningLoginEvent = false;
            MainActivity.getInstance().onBackPressed();
            pendingAction = 0;
        }
    }

    private void addToNextPurchaseList(final int position) {
        // Logged out: the item is saved for onLoginEvent, its waiting flag cleared and the list
        // redrawn, and the move runs after login.
        if (AccountInfoContainer.getInstance().getToken() == null) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            isListeningLoginEvent = true;
            MainActivity.getInstance().pushFragment(new AuthenticationFragment());
            pendingAction = PENDING_ACTION_ADD_TO_NEXT_PURCHASE;
            pendingCartItemViewModel = presenter.getCartItems().get(position);
            presenter.getCartItems().get(position).setWaitingForAddToNextPurchaseList(false);
            adapter.notifyDataSetChanged();
        } else {
            // Logged in: the row shows its waiting state first; when the server accepts, the
            // presenter removes the item from the cart and reloads.
            presenter.getCartItems().get(position).setWaitingForAddToNextPurchaseList(true);
            adapter.notifyDataSetChanged();
            presenter.addToNextPurchaseList(presenter.getCartItems().get(position),
                    presenter.getCartItems().get(position).getProductId(),
                    String.valueOf(presenter.getCartItems().get(position).getItemId()),
                    String.valueOf(presenter.getCartItems().get(position).getSizeId()),
                    "2");
        }
    }
}
