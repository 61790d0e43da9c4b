/*
 * Creates the app's view models on demand: the lifecycle library's ViewModelProvider calls create
 * with a requested class, and a chain of isAssignableFrom checks picks the matching class. It
 * builds that class with the shared Application and DataRepository. One factory instance is kept
 * per process through getInstance, using double-checked locking on a volatile field. The
 * repository is fetched once from DataRepositoryProvider when that instance is built, so every
 * view model produced here receives the same Application and repository objects. A requested class
 * that no branch matches ends in an IllegalArgumentException.
 */
package com.milarel.passenger.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.milarel.passenger.common.dialog.GlobalDialogActivityVM;
import com.milarel.passenger.common.webview.CommonWebViewActivityVM;
import com.milarel.passenger.common.webview.CommonWebViewFragmentVM;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.module.advicefeedback.AdviceFeedBackActivityViewModel;
import com.milarel.passenger.module.charteredcar.CharteredCarFragmentVM;
import com.milarel.passenger.module.charteredcar.CharteredCarReadyCallActivityVM;
import com.milarel.passenger.module.charteredcar.CharteredCarReservationSuccessActivityVM;
import com.milarel.passenger.module.coupons.CouponsActivityViewModel;
import com.milarel.passenger.module.customerservice.CustomerServiceActivityViewModel;
import com.milarel.passenger.module.guide.LaunchActivityViewModel;
import com.milarel.passenger.module.help.HelpActivityViewModel;
import com.milarel.passenger.module.homepage.HomePageActivityViewModel;
import com.milarel.passenger.module.homepage.main.HomePageFragmentViewModel;
import com.milarel.passenger.module.homepage.me.AccountSecurityActivityViewModel;
import com.milarel.passenger.module.homepage.me.AddEmergencyContactActivityViewModel;
import com.milarel.passenger.module.homepage.me.EmergencyContactActivityViewModel;
import com.milarel.passenger.module.homepage.me.JourneysafetyActivityViewModel;
import com.milarel.passenger.module.homepage.me.MyFragmentViewModel;
import com.milarel.passenger.module.homepage.me.MyInfoActivityViewModel;
import com.milarel.passenger.module.homepage.me.RealNameAuthenticationActivityViewModel;
import com.milarel.passenger.module.homepage.order.OrderFragmentModel;
import com.milarel.passenger.module.homepage.service.ServiceFragmentViewModel;
import com.milarel.passenger.module.homepage.service.ServiceQuestionDetailsActivityModel;
import com.milarel.passenger.module.homepage.service.ServiceQuestionTabFragmentModel;
import com.milarel.passenger.module.im.chat.ChatActivityViewModel;
import com.milarel.passenger.module.invoice.FillInvoiceActivityViewModel;
import com.milarel.passenger.module.invoice.InvoiceActivityViewModel;
import com.milarel.passenger.module.invoice.InvoiceByJourneyActivityViewModel;
import com.milarel.passenger.module.invoice.InvoiceDetailsActivityViewModel;
import com.milarel.passenger.module.invoice.InvoiceHistoryActivityViewModel;
import com.milarel.passenger.module.itemslost.ChooseOrderActivityViewModel;
import com.milarel.passenger.module.itemslost.ItemLostActivityViewModel;
import com.milarel.passenger.module.journey.AkeyAlarmActivityViewModel;
import com.milarel.passenger.module.journey.CancelOrderActivityViewModel;
import com.milarel.passenger.module.journey.ChangePassengerActivityViewModel;
import com.milarel.passenger.module.journey.ChooseCouponsActivityViewModel;
import com.milarel.passenger.module.journey.CommonCostDetailActivityVM;
import com.milarel.passenger.module.journey.CostDetailActivityViewModel;
import com.milarel.passenger.module.journeyfeedback.ComplaintsDetailsActivityViewModel;
import com.milarel.passenger.module.journeyfeedback.ComplaintsHistoryActivityViewModel;
import com.milarel.passenger.module.journeyfeedback.JourneyFeedBackActivityViewModel;
import com.milarel.passenger.module.login.LoginActivityViewModel;
import com.milarel.passenger.module.login.inputphone.LoginInInputPhoneModel;
import com.milarel.passenger.module.login.verificationcode.LoginInVerificationCodeModel;
import com.milarel.passenger.module.member.MemberCenterActivityViewModel;
import com.milarel.passenger.module.msg.MsgCenterActivityViewModel;
import com.milarel.passenger.module.msg.activity.ActivityFragmentViewModel;
import com.milarel.passenger.module.msg.details.MsgDetailsActivityViewModel;
import com.milarel.passenger.module.msg.dialogue.DialogueFragmentViewModel;
import com.milarel.passenger.module.msg.system.SystemFragmentViewModel;
import com.milarel.passenger.module.settings.SettingsActivityViewModel;
import com.milarel.passenger.module.settings.address.PickCityActivityViewModel;
import com.milarel.passenger.module.settings.address.PickCitySearchResultFragmentViewModel;
import com.milarel.passenger.module.settings.address.UsualAddressActivityViewModel;
import com.milarel.passenger.module.wallet.ChooseBankActivityVM;
import com.milarel.passenger.module.wallet.WalletActivityViewModel;
import com.milarel.passenger.module.wallet.bill.BillActivityViewModel;
import com.milarel.passenger.module.wallet.bill.WithDrawActivityVM;
import com.milarel.passenger.module.wallet.bill.WithDrawDetailsActivityVM;
import com.milarel.passenger.module.wallet.bill.WithDrawRecordActivityVM;
import com.milarel.passenger.module.wallet.recharge.RechargeActivityViewModel;
import com.milarel.passenger.module.windmill.WindmillsFragmentVM;
import com.milarel.passenger.module.windmill.carowner.CarOwnerCarInfoFragmentVM;
import com.milarel.passenger.module.windmill.carowner.CarOwnerCertificationActivityVM;
import com.milarel.passenger.module.windmill.carowner.CarOwnerPersonInfoFragmentVM;
import com.milarel.passenger.module.windmill.carowner.ChooseCarBrandModelNumberActivityVM;
import com.milarel.passenger.module.windmill.carowner.SubmitCarOwnerInfoFragmentVM;
import com.milarel.passenger.module.windmill.carowner.WindmillCarOwnerInfoActivityVM;
import com.milarel.passenger.module.windmill.commonroute.AddEditCommonRouteActivityVM;
import com.milarel.passenger.module.windmill.commonroute.CommonRouteActivityVM;
import com.milarel.passenger.module.windmill.order.CallingWindmillActivityVM;
import com.milarel.passenger.module.windmill.order.CancelWindmillOrderActivityVM;
import com.milarel.passenger.module.windmill.order.ReleaseWindmillJourneyActivityVM;
import com.milarel.passenger.module.windmill.order.WindmillJourneyActivityVM;
import com.milarel.passenger.module.zx.SpecialLineListActivityVM;

/**
 * NewInstanceFactory's own create would call a no-argument constructor, so create is overridden to
 * give each view model the Application and repository as constructor arguments instead.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Lint flags static fields that hold an Android context. The context this class stores is the
     * Application, which lives as long as the process, so the warning is suppressed. The field is
     * volatile so a thread reading it outside the lock in getInstance sees a fully constructed
     * factory.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;

    /**
     * Passed to every view model constructor. It comes from the getInstance call that built the
     * factory; later calls reuse the existing instance and ignore their argument.
     */
    private final Application application;
    /**
     * Shared by every view model this factory creates. It is obtained once, when the single
     * factory instance is constructed.
     */
    private final DataRepository dataRepository;

    /**
     * Returns the process-wide factory, building it on first use. Only the Application given to
     * the call that builds the instance is kept; for example, a second call with a different
     * Application still gets the first factory, holding the first Application.
     */
    public static AppViewModelFactory getInstance(Application application) {
        // Fast path: once INSTANCE is set, callers return without taking the lock.
        if (INSTANCE == null) {
            // Locking on the class object lets only one thread at a time run the creation check
            // below.
            synchronized (AppViewModelFactory.class) {
                // This is checked again under the lock because another thread may have built the
                // instance between the first check and acquiring the lock. Without this second
                // check, two factories could be created, each with its own provide() call.
                if (INSTANCE == null) {
                    // DataRepositoryProvider.provide() runs inside the locked, checked block, so
                    // the repository is requested only when the single factory is built.
                    INSTANCE = new AppViewModelFactory(application, DataRepositoryProvider.provide());
                }
            }
        }
        // The value is non-null here: either an earlier call or this one assigned it, and if
        // construction throws, the exception propagates instead.
        return INSTANCE;
    }

    /**
     * The constructor is private, so instances come only from getInstance. It stores both
     * arguments as given, without checking them for null.
     */
    private AppViewModelFactory(Application application, DataRepository repository) {
        this.application = application;
        this.dataRepository = repository;
    }

    /**
     * Compares the requested class with each listed view model in turn and returns a new object on
     * every call. This method keeps no instance itself, so any reuse depends on the caller's view
     * model store.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass.isAssignableFrom(X.class) is true when X is modelClass itself or a subtype of
        // it, so the first branch that fits wins. If several listed classes shared a requested
        // supertype, the one listed earliest would be returned, which makes branch order
        // significant wherever listed classes inherit from one another.
        if (modelClass.isAssignableFrom(CouponsActivityViewModel.class)) {
            // The (T) cast is unchecked at compile time. At run time the check above has already
            // shown that the new object's class is assignable to modelClass.
            return (T) new CouponsActivityViewModel(application, dataRepository);
        } else if (modelClass.isAssignableFrom(InvoiceHistoryActivityViewModel.class)) {
            return (T) new InvoiceHistoryActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(InvoiceByJourneyActivityViewModel.class)) {
            return (T) new InvoiceByJourneyActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(JourneysafetyActivityViewModel.class)) {
            return (T) new JourneysafetyActivityViewModel(application, dataRepository);
        } else if (modelClass.isAssignableFrom(ActivityFragmentViewModel.class)) {
            return (T) new ActivityFragmentViewModel(application, dataRepository);
        } else if (modelClass.isAssignableFrom(DialogueFragmentViewModel.class)) {
            return (T) new DialogueFragmentViewModel(application, dataRepository);
        } else if (modelClass.isAssignableFrom(SystemFragmentViewModel.class)) {
            return (T) new SystemFragmentViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(EmergencyContactActivityViewModel.class)) {
            return (T) new EmergencyContactActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(CustomerServiceActivityViewModel.class)) {
            return (T) new CustomerServiceActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(ServiceFragmentViewModel.class)) {
            return (T) new ServiceFragmentViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(ChooseOrderActivityViewModel.class)) {
            return (T) new ChooseOrderActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(ItemLostActivityViewModel.class)) {
            return (T) new ItemLostActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(ComplaintsHistoryActivityViewModel.class)) {
            return (T) new ComplaintsHistoryActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(OrderFragmentModel.class)) {
            return (T) new OrderFragmentModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(ChooseCouponsActivityViewModel.class)) {
            return (T) new ChooseCouponsActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(ChatActivityViewModel.class)) {
            return (T) new ChatActivityViewModel(application, dataRepository);
        } else if (modelClass.isAssignableFrom(LoginActivityViewModel.class)) {
            return (T) new LoginActivityViewModel(application, dataRepository);
        } else if (modelClass.isAssignableFrom(LoginInInputPhoneModel.class)) {
            return (T) new LoginInInputPhoneModel(application, dataRepository);
        } else if (modelClass.isAssignableFrom(LoginInVerificationCodeModel.class)) {
            return (T) new LoginInVerificationCodeModel(application, dataRepository);
        } else if (modelClass.isAssignableFrom(HomePageFragmentViewModel.class)) {
            return (T) new HomePageFragmentViewModel(application, dataRepository);
        } else if (modelClass.isAssignableFrom(PickCityActivityViewModel.class)) {
            return (T) new PickCityActivityViewModel(application, dataRepository);
        } else if (modelClass.isAssignableFrom(PickCitySearchResultFragmentViewModel.class)) {
            return (T) new PickCitySearchResultFragmentViewModel(application, dataRepository);
        } else if (modelClass.isAssignableFrom(MyFragmentViewModel.class)) {
            return (T) new MyFragmentViewModel(application, dataRepository);
        } else if (modelClass.isAssignableFrom(MemberCenterActivityViewModel.class)) {
            return (T) new MemberCenterActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(MyInfoActivityViewModel.class)) {
            return (T) new MyInfoActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(UsualAddressActivityViewModel.class)) {
            return (T) new UsualAddressActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(RealNameAuthenticationActivityViewModel.class)) {
            return (T) new RealNameAuthenticationActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(AddEmergencyContactActivityViewModel.class)) {
            return (T) new AddEmergencyContactActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(MemberCenterActivityViewModel.class)) {
            return (T) new MemberCenterActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(ServiceQuestionTabFragmentModel.class)) {
            return (T) new ServiceQuestionTabFragmentModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(JourneyFeedBackActivityViewModel.class)) {
            return (T) new JourneyFeedBackActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(ComplaintsDetailsActivityViewModel.class)) {
            return (T) new ComplaintsDetailsActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(FillInvoiceActivityViewModel.class)) {
            return (T) new FillInvoiceActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(AdviceFeedBackActivityViewModel.class)) {
            return (T) new AdviceFeedBackActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(ChangePassengerActivityViewModel.class)) {
            return (T) new ChangePassengerActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(CostDetailActivityViewModel.class)) {
            return (T) new CostDetailActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(CancelOrderActivityViewModel.class)) {
            return (T) new CancelOrderActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(LaunchActivityViewModel.class)) {
            return (T) new LaunchActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(HomePageActivityViewModel.class)) {
            return (T) new HomePageActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(InvoiceDetailsActivityViewModel.class)) {
            return (T) new InvoiceDetailsActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(InvoiceActivityViewModel.class)) {
            return (T) new InvoiceActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(MsgCenterActivityViewModel.class)) {
            return (T) new MsgCenterActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(MsgDetailsActivityViewModel.class)) {
            return (T) new MsgDetailsActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(RechargeActivityViewModel.class)) {
            return (T) new RechargeActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(BillActivityViewModel.class)) {
            return (T) new BillActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(WalletActivityViewModel.class)) {
            return (T) new WalletActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(HelpActivityViewModel.class)) {
            return (T) new HelpActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(AkeyAlarmActivityViewModel.class)) {
            return (T) new AkeyAlarmActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(AccountSecurityActivityViewModel.class)) {
            return (T) new AccountSecurityActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(SettingsActivityViewModel.class)) {
            return (T) new SettingsActivityViewModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(ServiceQuestionDetailsActivityModel.class)) {
            return (T) new ServiceQuestionDetailsActivityModel(application, dataRepository);
        }else if (modelClass.isAssignableFrom(CharteredCarFragmentVM.class)) {
            return (T) new CharteredCarFragmentVM(application, dataRepository);
        }else if (modelClass.isAssignableFrom(CharteredCarReadyCallActivityVM.class)) {
            return (T) new CharteredCarReadyCallActivityVM(application, dataRepository);
        }else if (modelClass.isAssignableFrom(CharteredCarReservationSuccessActivityVM.class)) {
            return (T) new CharteredCarReservationSuccessActivityVM(application, dataRepository);
        }else if (modelClass.isAssignableFrom(SpecialLineListActivityVM.class)) {
            return (T) new SpecialLineListActivityVM(application, dataRepository);
        }else if(modelClass.isAssignableFrom(CommonRouteActivityVM.class)){
            return (T) new CommonRouteActivityVM(application, dataRepository);
        }else if(modelClass.isAssignableFrom(AddEditCommonRouteActivityVM.class)){
            return (T) new AddEditCommonRouteActivityVM(application, dataRepository);
        }else if(modelClass.isAssignableFrom(CarOwnerCertificationActivityVM.class)){
            return (T) new CarOwnerCertificationActivityVM(application, dataRepository);
        }else if(modelClass.isAssignableFrom(CarOwnerCarInfoFragmentVM.class)){
            return (T) new CarOwnerCarInfoFragmentVM(application, dataRepository);
        }else if(modelClass.isAssignableFrom(CarOwnerPersonInfoFragmentVM.class)){
            return (T) new CarOwnerPersonInfoFragmentVM(application, dataRepository);
        }else if(modelClass.isAssignableFrom(SubmitCarOwnerInfoFragmentVM.class)){
            return (T) new SubmitCarOwnerInfoFragmentVM(application, dataRepository);
        }else if(modelClass.isAssignableFrom(CallingWindmillActivityVM.class)){
            return (T) new CallingWindmillActivityVM(application, dataRepository);
        }else if(modelClass.isAssignableFrom(WindmillCarOwnerInfoActivityVM.class)){
            return (T) new WindmillCarOwnerInfoActivityVM(application, dataRepository);
        }else if(modelClass.isAssignableFrom(WithDrawActivityVM.class)){
            return (T) new WithDrawActivityVM(application, dataRepository);
        }else if(modelClass.isAssignableFrom(ChooseBankActivityVM.class)){
            return (T) new ChooseBankActivityVM(application, dataRepository);
        }else if(modelClass.isAssignableFrom(WithDrawRecordActivityVM.class)){
            return (T) new WithDrawRecordActivityVM(application, dataRepository);
        }else if(modelClass.isAssignableFrom(WithDrawDetailsActivityVM.class)){
            return (T) new WithDrawDetailsActivityVM(application, dataRepository);
        }else if(modelClass.isAssignableFrom(ReleaseWindmillJourneyActivityVM.class)){
            return (T) new ReleaseWindmillJourneyActivityVM(application, dataRepository);
        }else if(modelClass.isAssignableFrom(CancelWindmillOrderActivityVM.class)){
            return (T) new CancelWindmillOrderActivityVM(application, dataRepository);
        }else if(modelClass.isAssignableFrom(WindmillJourneyActivityVM.class)){
            return (T) new WindmillJourneyActivityVM(application, dataRepository);
        }else if(modelClass.isAssignableFrom(ChooseCarBrandModelNumberActivityVM.class)){
            return (T) new ChooseCarBrandModelNumberActivityVM(application, dataRepository);
        }else if(modelClass.isAssignableFrom(WindmillsFragmentVM.class)){
            return (T) new WindmillsFragmentVM(application, dataRepository);
        }else if(modelClass.isAssignableFrom(GlobalDialogActivityVM.class)){
            return (T) new GlobalDialogActivityVM(application, dataRepository);
        }else if(modelClass.isAssignableFrom(CommonCostDetailActivityVM.class)){
            return (T) new CommonCostDetailActivityVM(application, dataRepository);
        }else if(modelClass.isAssignableFrom(CommonWebViewActivityVM.class)){
            return (T) new CommonWebViewActivityVM(application, dataRepository);
        }else if(modelClass.isAssignableFrom(CommonWebViewFragmentVM.class)){
            return (T) new CommonWebViewFragmentVM(application, dataRepository);
        }
        // This is reached only when no branch matched, for example a ViewModel subclass that is
        // not listed above. The message includes the class name so the failing request can be
        // identified.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
