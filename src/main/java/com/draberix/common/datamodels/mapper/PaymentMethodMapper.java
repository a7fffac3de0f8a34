/*
 * Converts the user's server payment modes into typed payment method view models, choosing the
 * type by each mode's id. An online mode becomes an online model with its titles, mobile flag and
 * one bank gateway model per gateway entry. A cash-on-delivery mode becomes a cash model whose
 * message is the mode's description. Results are appended to the supplied list in server order.
 */
package com.draberix.common.datamodels.mapper;

import com.draberix.DataModelMapper;
import com.draberix.common.payment_method.CashOnDeliveryPaymentMethodViewModel;
import com.draberix.common.payment_method.OnlinePaymentMethodViewModel;
import com.draberix.purchase.payment.data.model.BanksGatewayInfo;
import com.draberix.purchase.payment.data.model.UserPaymentMode;
import com.draberix.purchase.payment.data.viewmodel.BankGatewayViewModel;
import com.draberix.purchase.payment.data.viewmodel.PaymentMethodViewModel;

import java.util.ArrayList;

public class PaymentMethodMapper extends DataModelMapper<ArrayList<UserPaymentMode>, ArrayList<PaymentMethodViewModel>> {

    public PaymentMethodMapper(ArrayList<UserPaymentMode> serverDataModel, ArrayList<PaymentMethodViewModel> viewModel) {
        super(serverDataModel, viewModel);
    }

    @Override
    public ArrayList<PaymentMethodViewModel> transform() {
        // The server list is iterated directly, so transform needs a non-null list.
        for (int i = 0; i < serverDataModel.size(); i++) {
            Long id = serverDataModel.get(i).getId();
            // A mode whose id matches neither constant is skipped and adds nothing to the list.
            if (id == PaymentMethodViewModel.ONLINE_PAYMENT) {//online
                OnlinePaymentMethodViewModel onlinePaymentModel = new OnlinePaymentMethodViewModel();
                onlinePaymentModel.setId(id);
                onlinePaymentModel.setFaTitle(serverDataModel.get(i).getFaTitle());
                onlinePaymentModel.setEnTitle(serverDataModel.get(i).getEnTitle());
                onlinePaymentModel.setActiveForMobile(serverDataModel.get(i).getIsActiveForMobile());
                //banks
                ArrayList<BankGatewayViewModel> gatewayModels = new ArrayList<>();
                // A new gateway list is built for each online mode, so a mode with no gateways
                // still gets an empty list rather than null.
                for (int j = 0; j < serverDataModel.get(i).getBanksGatewayInfo().size(); j++) {
                    BanksGatewayInfo bankInfo = serverDataModel.get(i).getBanksGatewayInfo().get(j);
                    BankGatewayViewModel bankModel = new BankGatewayViewModel();
                    bankModel.setId(bankInfo.getId());
                    bankModel.setCallbackUrl(bankInfo.getCallbackUrl());
                    bankModel.setImageThumbUrl(bankInfo.getImageThumbUrl());
                    bankModel.setRedirectUrl(bankInfo.getRedirectUrl());
                    bankModel.setTitle(bankInfo.getTitle());
                    bankModel.setIsMpg(bankInfo.isMpg());

                    gatewayModels.add(bankModel);
                }

                onlinePaymentModel.setBankGatewayViewModels(gatewayModels);

                viewModel.add(onlinePaymentModel);
            } else if (id == PaymentMethodViewModel.CASH_ON_DELIVERY) {//cash on delivery
                CashOnDeliveryPaymentMethodViewModel cashOnDeliveryModel = new CashOnDeliveryPaymentMethodViewModel();
                cashOnDeliveryModel.setId(id);
                cashOnDeliveryModel.setMessage(serverDataModel.get(i).getDescription());
                cashOnDeliveryModel.setEnTitle(serverDataModel.get(i).getEnTitle());
                cashOnDeliveryModel.setFaTitle(serverDataModel.get(i).getFaTitle());
                cashOnDeliveryModel.setActiveForMobile(serverDataModel.get(i).getIsActiveForMobile());
                viewModel.add(cashOnDeliveryModel);
            }
        }

        return viewModel;
    }
}
