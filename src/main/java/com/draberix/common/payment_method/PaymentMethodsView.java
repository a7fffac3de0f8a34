/*
 * Builds a vertical list of payment options from payment method models, with a row of bank gateway
 * tiles under the online option, and tracks which method and gateway the user picked.
 * attachViewModel inflates a row for each online or cash-on-delivery model and wires the row, pay
 * button and tile clicks; it selects online payment and its first gateway by default. Gateway taps
 * come back through onBankGatewayClickListener, which updates selectedBank and the tiles' selected
 * state. Callers read the choice through getSelectedPaymentMethod, or through the
 * OnPayButtonClickListener when the pay button is tapped.
 */
package com.draberix.common.payment_method;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.draberix.R;
import com.draberix.purchase.payment.data.viewmodel.BankGatewayViewModel;
import com.draberix.purchase.payment.data.viewmodel.PaymentMethodViewModel;
import com.draberix.view.Util;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodsView extends LinearLayout implements BankGatewayView.OnBankGatewayClickListener
{
    private static final String TAG = "PaymentMethodsView";
    private OnPayButtonClickListener onPayButtonClickListener;

    private RadioButton onlinePaymentRadio;
    private RadioButton cashOnDeliveryRadio;

    /**
     * Gateway models of the most recently attached online method. onBankGatewayClickListener and
     * deSelectAllBankGateways walk this list by index into bankGatewayViews.
     */
    private ArrayList<BankGatewayViewModel> bankGatewayViewModels = new ArrayList<>();

    /**
     * Tiles in creation order. Each tile's tag holds its gateway id, which is how the selected id
     * is read back.
     */
    private List<BankGatewayView> bankGatewayViews = new ArrayList<>();

    /**
     * Gateway last chosen, by default or by a tap; it supplies isMpg and the pay button's gateway
     * id. Cash-on-delivery clicks clear the tiles' selection but leave this field as is.
     */
    private BankGatewayViewModel selectedBank;

    public PaymentMethodsView(Context context)
    {
        super(context);
        selectedBank = null;
        init();
    }

    public PaymentMethodsView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        selectedBank = null;
        init();
    }

    public PaymentMethodsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        selectedBank = null;
        init();
    }

    public PaymentMethodsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        selectedBank = null;
        init();
    }

    /**
     * Shared by all four constructors: stacks the option rows vertically at full width, with the
     * height wrapping them.
     */
    private void init()
    {
        setOrientation(VERTICAL);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Rows are appended, so a second call adds more rows rather than replacing the existing ones.
     * Models of any other type are skipped. showPayButton reveals the pay button in the online
     * row.
     */
    public void attachViewModel(ArrayList<PaymentMethodViewModel> paymentMethodViewModels,
                                boolean showPayButton)
    {
        for (int i = 0; i < paymentMethodViewModels.size(); i++)
        {
            if (paymentMethodViewModels.get(i) instanceof OnlinePaymentMethodViewModel)
            {
                final View view = LayoutInflater.from(getContext())
                        .inflate(R.layout.layout_online_payment_method, this, false);

                final OnlinePaymentMethodViewModel onlinePaymentMethodViewModel =
                        (OnlinePaymentMethodViewModel) paymentMethodViewModels.get(i);

                bankGatewayViewModels = onlinePaymentMethodViewModel.getBankGatewayViewModels();

                //attach bankGateways
                LinearLayout bankGatewaysContainer =
                        (LinearLayout) view.findViewById(R.id.ll_paymentMethod_bangGateWaysContainer);

                // The weight sum equals the gateway count, and each tile has width 0 and weight 1,
                // so the tiles share the width equally; for example, 4 gateways each get a
                // quarter.
                bankGatewaysContainer.setWeightSum(onlinePaymentMethodViewModel.getBankGatewayViewModels().size());

                for (int j = 0; j < onlinePaymentMethodViewModel.getBankGatewayViewModels().size(); j++)
                {
                    BankGatewayViewModel bankGatewayViewModel = onlinePaymentMethodViewModel.getBankGatewayViewModels().get(j);

                    BankGatewayView bankGatewayView = new BankGatewayView(getContext(), this,
                            bankGatewayViewModel, this);
                    bankGatewaysContainer.addView(bankGatewayView);

                    // The first gateway starts selected, so online payment has a gateway without
                    // any tap.
                    if (j == 0)
                    {
                        selectedBank = bankGatewayViewModel;
                        bankGatewayView.setSelected(true);
                    }

                    LinearLayout.LayoutParams layoutParams =
                            new LinearLayout.LayoutParams(0,
                                    Util.dpToPx(getContext(), 80));
                    layoutParams.weight = 1;
                    bankGatewayView.setLayoutParams(layoutParams);

                    // Getting the selected id back and getFirstBankGatewayId both cast this tag to
                    // long.
                    bankGatewayView.setTag(bankGatewayViewModels.get(j).getId());

                    bankGatewayViews.add(bankGatewayView);
                }

                //show pay button if needed
                if (showPayButton)
                {
                    Button payButton = (Button) view.findViewById(R.id.btn_paymentMethod_payment);
                    payButton.setVisibility(VISIBLE);

                    final PaymentMethodViewModel paymentMethodViewModel = paymentMethodViewModels.get(i);
                    payButton.setOnClickListener(new OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            // Reads selectedBank at click time, so the latest tap counts. Does
                            // nothing until a listener is set. The button always reports online
                            // payment, whichever radio is checked.
                            if (onPayButtonClickListener != null && selectedBank != null)
                            {
                                SelectedPaymentMethod selectedPaymentMethod = new SelectedPaymentMethod();

                                selectedPaymentMethod.paymentMethodId = PaymentMethodViewModel.ONLINE_PAYMENT;

                                selectedPaymentMethod.bankGatewayId = selectedBank.getId();

                                selectedPaymentMethod.isMpg = selectedBank.getIsMpg();

                                onPayButtonClickListener.onClick(selectedPaymentMethod);
                            }
                        }
                    });
                }

                // Checks the online radio but leaves the tiles as they are. After a
                // cash-on-delivery tap, no tile is selected until one is tapped.
                view.findViewById(R.id.rl_payment_paymentMethodContainer).setOnClickListener(new OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {

                        onlinePaymentRadio.setChecked(true);
                        if (cashOnDeliveryRadio != null)
                        {
                            cashOnDeliveryRadio.setChecked(false);
                        }
                    }
                });

                final TextView tvPaymentTitle = (TextView) view.findViewById(R.id.tv_paymentMethod_title);
                tvPaymentTitle.setText(onlinePaymentMethodViewModel.getFaTitle());

                onlinePaymentRadio = (RadioButton) view.findViewById(R.id.radio_paymentMethod);
                onlinePaymentRadio.setChecked(true);

                addView(view);
            }
            else if (paymentMethodViewModels.get(i) instanceof CashOnDeliveryPaymentMethodViewModel)
            {
                final CashOnDeliveryPaymentMethodViewModel codPaymentMethodViewModel =
                        (CashOnDeliveryPaymentMethodViewModel) paymentMethodViewModels.get(i);

                View view = LayoutInflater.from(getContext())
                        .inflate(R.layout.layout_cash_on_delivery_payment_method, this, false);

                // Unchecks online and clears every tile's selected state, so
                // getCurrentSelectedBankGatewayId then returns 0.
                view.findViewById(R.id.rl_payment_paymentMethodContainer).setOnClickListener(new OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (onlinePaymentRadio != null) onlinePaymentRadio.setChecked(false);
                        cashOnDeliveryRadio.setChecked(true);
                        deSelectAllBankGateways();
                    }
                });

                cashOnDeliveryRadio = (RadioButton) view.findViewById(R.id.radio_paymentMethod);
                final TextView tvPaymentDescription = (TextView) view.findViewById(R.id.tv_paymentMethod_description);
                final TextView tvPaymentTitle = (TextView) view.findViewById(R.id.tv_paymentMethod_title);

                tvPaymentDescription.setText(codPaymentMethodViewModel.getMessage());
                tvPaymentTitle.setText(codPaymentMethodViewModel.getFaTitle());

                addView(view);
            }
        }
    }

    /**
     * Online gives the selected tile's gateway id and, if a gateway was ever chosen, its isMpg
     * flag. Cash on delivery gives only the method id. The result is null when neither radio is
     * checked, for example before attachViewModel. Example: online checked after a
     * cash-on-delivery tap with no tile tapped yields bankGatewayId 0, which
     * SelectedPaymentMethodValidator reports as BANK_GATEWAY_NOT_SELECTED.
     */
    @Nullable
    public SelectedPaymentMethod getSelectedPaymentMethod()
    {
        SelectedPaymentMethod selectedPaymentMethod = new SelectedPaymentMethod();
        if (onlinePaymentRadio != null && onlinePaymentRadio.isChecked())
        {
            selectedPaymentMethod.paymentMethodId = PaymentMethodViewModel.ONLINE_PAYMENT;
            selectedPaymentMethod.bankGatewayId = getCurrentSelectedBankGatewayId();
            if (selectedBank != null)
            {
                selectedPaymentMethod.isMpg = selectedBank.getIsMpg();
            }
        }
        else if (cashOnDeliveryRadio != null && cashOnDeliveryRadio.isChecked())
        {
            selectedPaymentMethod.paymentMethodId = PaymentMethodViewModel.CASH_ON_DELIVERY;
        }
        else
        {
            return null;
        }

        return selectedPaymentMethod;
    }

    public void setOnPayButtonClickListener(OnPayButtonClickListener onPayButtonClickListener)
    {
        this.onPayButtonClickListener = onPayButtonClickListener;
    }

    /**
     * Called by each BankGatewayView on tap. It records the gateway, marks as selected only the
     * tile whose model has the same id, and switches the radios to online payment, since picking a
     * gateway means paying online.
     */
    @Override
    public void onBankGatewayClickListener(BankGatewayViewModel bankGatewayViewModel)
    {
        this.selectedBank = bankGatewayViewModel;

        for (int i = 0; i < bankGatewayViewModels.size(); i++)
        {
            if (bankGatewayViewModels.get(i).getId() == bankGatewayViewModel.getId())
            {
                bankGatewayViews.get(i).setSelected(true);
            }
            else
            {
                bankGatewayViews.get(i).setSelected(false);
            }
        }

        onlinePaymentRadio.setChecked(true);
        if (cashOnDeliveryRadio != null) cashOnDeliveryRadio.setChecked(false);
    }

    /**
     * Returns the tag of the first tile in the selected state, or 0 when none is selected; the
     * validator treats 0 as no gateway.
     */
    @Nullable
    public long getCurrentSelectedBankGatewayId()
    {
        for (int i = 0; i < bankGatewayViews.size(); i++)
        {
            BankGatewayView bankGatewayView = bankGatewayViews.get(i);
            if (bankGatewayView.isSelected())
            {
                return (long) bankGatewayViews.get(i).getTag();
            }
        }

        return 0;
    }

    /**
     * Returns 0 after logging when no tile exists, since get(0) throws on an empty list, or when
     * the tag can't be read as a long.
     */
    public long getFirstBankGatewayId()
    {
        try
        {
            return (long) bankGatewayViews.get(0).getTag();
        }
        catch (Exception e)
        {
            Log.e("PaymentMethodsView", "getFirstBankGatewayId: " + e.toString());
            return 0;
        }
    }

    /**
     * Used when cash on delivery is picked; selectedBank itself is not cleared.
     */
    private void deSelectAllBankGateways()
    {
        for (int i = 0; i < bankGatewayViewModels.size(); i++)
        {
            bankGatewayViews.get(i).setSelected(false);
        }
    }

    public interface OnPayButtonClickListener
    {
        void onClick(SelectedPaymentMethod selectedPaymentMethod);
    }
}
