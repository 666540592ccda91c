/*
 * Shows the premium subscription screen: it loads RevenueCat offerings to put prices on three plan
 * cards and fill a plan-key-to-package map, and it checks the purchaser's entitlement to mark and
 * lock any plan already active. init() starts both RevenueCat requests before wiring the click
 * listeners. Their callbacks arrive later, so availableProductList fills in asynchronously and is
 * read only when Continue is tapped, using the selectedPlan set by a card tap. A completed
 * purchase with the "growthbook_pro" entitlement active marks the Session as subscribed and shows
 * a dialog. For the exclusive yearly plan that dialog leads to GoogleFormFragment. Analytics
 * events are reported when a purchase starts, when the screen resumes and when its view is
 * destroyed.
 */
package com.galnedex.growthbook;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.Purchase;
import com.galnedex.growthbook.analytics.Analytics;
import com.galnedex.growthbook.databinding.FragmentUpgradeToPremiumBinding;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.Session;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.MakePurchaseListener;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener;
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint(Fragment.class)
public class UpgradeToPremiumFragment extends Hilt_UpgradeToPremiumFragment {
    
    final String TAG = "UpgradeToPremium";
    
    /**
     * Plan keys shared by the card click handlers, availableProductList and the
     * active-subscription switch. EXCLUSIVE_YEARLY_SUB is also the package identifier looked up in
     * the offering. All three are compared with the purchaser's active subscription IDs.
     */
    final String YEARLY_SUB = "pro_yearly";
    final String MONTHLY_SUB = "pro_monthly";
    final String EXCLUSIVE_YEARLY_SUB = "exclusive_yearly";
    
    /**
     * Holds one Package per plan key, filled by showProductsToScreen. A key is absent until
     * offerings arrive, or when the current offering lacks that package.
     */
    HashMap<String, Package> availableProductList;
    /**
     * Set only by a card tap; it stays null until the user picks a card, which setupPurchase
     * checks before buying.
     */
    String selectedPlan;
    
    /**
     * Filled by Hilt, unlike customFunction and session, which init() creates by hand.
     */
    @Inject
    LoadingDialog loadingDialog;
    CustomFunction customFunction;
    Session session;
    
    /**
     * Holds views only between onCreateView and onDestroyView; it is set back to null afterwards.
     */
    private FragmentUpgradeToPremiumBinding binding = null;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        binding = FragmentUpgradeToPremiumBinding.inflate(inflater);
        
        // On key-up of the back key this pops the activity's back stack and consumes the event;
        // other keys return false and pass through.
        binding.getRoot().setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                
                Log.i(TAG, "Back");
                requireActivity().getSupportFragmentManager().popBackStack();
                return true;
            }
            return false;
        });
        
        // Must run after inflation, because init wires listeners on the binding's views.
        init();
        
        return binding.getRoot();
    }
    
    private void init() {
        customFunction = new CustomFunction();
        session = new Session(requireContext());
        availableProductList = new HashMap<>();
        
        // Both RevenueCat calls report through callbacks later, so prices, the map and the
        // active-plan cards fill in after the view is returned; neither waits for the other.
        fetchOffering();
        checkSubscriptionState();
        setupView();
        
    }
    
    private void setupView() {
        
        // Each card first resets all three cards, then paints its own stroke and label theme red
        // and records its key. For example, tapping the standard card sets selectedPlan to
        // "pro_yearly".
        binding.purchaseCardBasic.setOnClickListener(view -> {
            deActivateOtherCard();
            binding.purchaseCardBasic.setStrokeColor(getResources().getColor(R.color.theme_red));
            binding.txtBasic.setTextColor(getResources().getColor(R.color.theme_red));
            selectedPlan = MONTHLY_SUB;
        });
        
        binding.purchaseCardStandard.setOnClickListener(view -> {
            deActivateOtherCard();
            binding.purchaseCardStandard.setStrokeColor(getResources().getColor(R.color.theme_red));
            binding.txtStandard.setTextColor(getResources().getColor(R.color.theme_red));
            selectedPlan = YEARLY_SUB;
        });
        
        binding.purchaseCardPro.setOnClickListener(view -> {
            deActivateOtherCard();
            binding.purchaseCardPro.setStrokeColor(getResources().getColor(R.color.theme_red));
            binding.txtPro.setTextColor(getResources().getColor(R.color.theme_red));
            selectedPlan = EXCLUSIVE_YEARLY_SUB;
        });
        
        // Continue starts a purchase for whatever card was last tapped.
        binding.fragUpgradeBtnContinue.setOnClickListener(view -> {
            setupPurchase();
        });
        
        binding.backLayout.setOnClickListener(view -> {
            
            requireActivity().getSupportFragmentManager().popBackStack();
        });
        
        // Opens the same GoogleFormFragment that the exclusive-plan purchase dialog leads to.
        binding.forgetToAcknowledge.setOnClickListener(view->{
            openGoogleForm();
        });
    }
    
    /**
     * This fun is used to remove the selection on other CardView
     * After the user performed click on any card and this card will be switch it's color to theme color (red) ,
     * so to remove the first selection calling this fun
     */
    private void deActivateOtherCard() {
        // Labels go back to the hint colour and strokes to light grey; invalidate() asks each card
        // to redraw with its new stroke.
        binding.txtPro.setTextColor(getResources().getColor(R.color.hint_colour));
        binding.txtBasic.setTextColor(getResources().getColor(R.color.hint_colour));
        binding.txtStandard.setTextColor(getResources().getColor(R.color.hint_colour));
        
        binding.purchaseCardStandard.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.light_grey));
        binding.purchaseCardStandard.invalidate();
        
        binding.purchaseCardPro.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.light_grey));
        binding.purchaseCardPro.invalidate();
        
        binding.purchaseCardBasic.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.light_grey));
        binding.purchaseCardBasic.invalidate();
        
    }
    
    /**
     * Marks an owned plan with a green stroke and tick, and hides the cheaper cards: standard
     * hides basic, and pro hides basic and standard. When several subscriptions are active this
     * runs once per plan, and the hidden cards accumulate.
     */
    private void currentActiveSubscription(CardView activePurchaseCard) {
        if (activePurchaseCard == binding.purchaseCardBasic) {
            binding.purchaseCardBasic.setStrokeColor(getResources().getColor(R.color.green_new));
            binding.imgBasicTick.setVisibility(View.VISIBLE);
        } else if (activePurchaseCard == binding.purchaseCardStandard) {
            binding.purchaseCardBasic.setVisibility(View.GONE);
            binding.purchaseCardStandard.setStrokeColor(getResources().getColor(R.color.green_new));
            binding.imgStandardTick.setVisibility(View.VISIBLE);
        } else if (activePurchaseCard == binding.purchaseCardPro) {
            binding.purchaseCardBasic.setVisibility(View.GONE);
            binding.purchaseCardStandard.setVisibility(View.GONE);
            binding.purchaseCardPro.setStrokeColor(getResources().getColor(R.color.green_new));
            binding.imgProTick.setVisibility(View.VISIBLE);
        }
        // Disabling the card stops its click listener from firing, so an owned plan cannot be
        // selected for purchase again.
        activePurchaseCard.setClickable(false);
        activePurchaseCard.setEnabled(false);
    }
    
    private void setCardChecked(CardView cardView) {
        deActivateOtherCard();
    }
    
    /**
     * Here we are fetching the Offering Form RevenueCat
     */
    private void fetchOffering() {
        
        // The listener receives every offering; only the current one feeds the screen.
        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsListener() {
            
            @Override
            public void onReceived(@NonNull Offerings offerings) {
                showProducts(offerings);
                Offering offering = offerings.getCurrent();
                // With no current offering, prices stay as laid out and availableProductList stays
                // empty.
                if (offering != null) {
                    showProductsToScreen(offering);
                }
            }
            
            @Override
            public void onError(@NonNull PurchasesError error) {
                
                // Error display is delegated to CustomFunction with the hosting activity.
                customFunction.handlePurchaseError(requireActivity(), error);
            }
        });
    }
    
    /**
     * Here we are just showing the logs
     */
    private void showProducts(Offerings offering) {
        // Prints each offering's identifier and value to standard output for inspection.
        for (Map.Entry<String, Offering> entry : offering.getAll().entrySet())
            System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
        
    }
    
    /**
     * Here we are putting the fetched product over the screen
     * Like set price in UI  depending upon the product and saving the Product also on HashMap
     *
     * @param offering it is fetched fom RevenueCat getOfferings
     */
    private void showProductsToScreen(Offering offering) {
        
        // Monthly and annual come from the offering's standard package slots. getPrice() gives the
        // store's formatted price string, and the text is shown as is.
        if (offering.getMonthly() != null) {
            String monthlyProPrice = offering.getMonthly().getProduct().getPrice();
            binding.fragUpgradeProMonthPrice.setText(monthlyProPrice);
            availableProductList.put(MONTHLY_SUB, offering.getMonthly());
        }
        
        if (offering.getAnnual() != null) {
            String yearProPrice = offering.getAnnual().getProduct().getPrice();
            binding.fragUpgradeProYearPrice.setText(yearProPrice);
            availableProductList.put(YEARLY_SUB, offering.getAnnual());
        }
        
        // The exclusive plan has no standard slot, so it is looked up by its package identifier,
        // which equals EXCLUSIVE_YEARLY_SUB.
        if (offering.get(EXCLUSIVE_YEARLY_SUB).getProduct() != null) {
            String advancePrice = offering.get(EXCLUSIVE_YEARLY_SUB).getProduct().getPrice();
            binding.fragUpgradeProPrice.setText(advancePrice);
            availableProductList.put(EXCLUSIVE_YEARLY_SUB, offering.get(EXCLUSIVE_YEARLY_SUB));
        }
        
    }
    
    /**
     * Here We are Handling Purchase Process Here
     */
    private void setupPurchase() {
        
        // Turns the tapped plan key into its stored Package; without a tap, the user only sees a
        // toast.
        if (selectedPlan != null) {
            Package productToBuy = availableProductList.get(selectedPlan);
            makePurchase(productToBuy);
        } else {
            
            Toast.makeText(requireContext(), "select plan first", Toast.LENGTH_SHORT).show();
        }
        
    }
    
    private void makePurchase(Package packages) {
        // Skips the loading dialog when the activity is already finishing, so no dialog is shown
        // over a closing window.
        if (!requireActivity().isFinishing())
            loadingDialog.show(requireActivity());
        try {
            // Reports "Proceed Purchase" with the plan key, for example {"Purchase
            // Type":"pro_monthly"}. A JSONException is only printed, and the purchase still goes
            // ahead.
            JSONObject object = new JSONObject();
            object.put("Purchase Type", selectedPlan);
            Analytics.reportEvent("Proceed Purchase", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        Purchases.getSharedInstance().purchasePackage(requireActivity(), packages, new MakePurchaseListener() {
            @Override
            public void onCompleted(@NonNull Purchase purchase, @NonNull PurchaserInfo purchaserInfo) {
                // Uses the same entitlement identifier as checkSubscriptionState;
                // purchaseCompleted runs only when that entitlement is present and active.
                EntitlementInfo entitlementInfo = purchaserInfo.getEntitlements().get("growthbook_pro");
                if (entitlementInfo != null && entitlementInfo.isActive()) {
                    purchaseCompleted();
                }
            }
            
            @Override
            public void onError(@NonNull PurchasesError error, boolean useCancelled) {
                // Runs for every failure, including user cancellation (flagged by useCancelled but
                // not treated differently here). It hides the loading dialog before delegating the
                // error.
                loadingDialog.hide();
                customFunction.handlePurchaseError(requireActivity(), error);
            }
        });
        
    }
    
    private void purchaseCompleted() {
        logMessage("Purchase successFully");
        // The subscribed flag is stored in Session before any dialog is shown, whichever plan was
        // bought.
        session.setSubscriptionState(true);
        loadingDialog.hide();
        boolean adsRemoved = false;
        
        
        // The exclusive plan gets a details-request dialog whose positive button opens
        // GoogleFormFragment; other buttons only log.
        if (selectedPlan.equals(EXCLUSIVE_YEARLY_SUB)) {
            customFunction.alertDialog(requireActivity(),
                    "Details Required",
                    "Your details are required in order to make conversation" +
                            " with doctor possible!",
                    "Provide",
                    " ",
                    1,
                    adsRemoved,
                    (dialog, which) -> {
                        Log.d("dialogTest", "which: " + which);
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            openGoogleForm();
                        }
                    });
            // Ends the method for the exclusive plan, so the "Purchase Complete" analytics block
            // after the if-else runs only for the monthly and yearly plans.
            return;
        } else {
            // Monthly and yearly plans get a confirmation dialog whose buttons only dismiss it.
            customFunction.alertDialog(requireActivity(),
                    "Purchase successFully",
                    "Enjoy Ads free experience!",
                    "okay",
                    " ",
                    0,
                    adsRemoved,
                    (dialog, which) -> {
                        Log.d("dialogTest", "which: " + which);
                        switch (which) {
                            case DialogInterface.BUTTON_NEGATIVE:
                                dialog.dismiss();
                                break;
                            case DialogInterface.BUTTON_POSITIVE:
                                dialog.dismiss();
                                break;
                        }
                    });
        }
        
        
        try {
            JSONObject object = new JSONObject();
            object.put("Purchase Type", selectedPlan);
            Analytics.reportEvent("Purchase Complete", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Replaces the content of home_fragment_container, so the host activity's layout must contain
     * that id. Adding the transaction to the back stack lets back return to this screen.
     */
    private void openGoogleForm() {
        GoogleFormFragment googleFormFragment = new GoogleFormFragment();
        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.home_fragment_container, googleFormFragment).addToBackStack("GoogleFormFragment").commit();
    }
    
    /**
     * If the user has purched any subscription before,  this will call which check what purchur he has Purched before
     */
    private void checkSubscriptionState() {
        logMessage("checkSubscription called:");
        // Looks only at the "growthbook_pro" entitlement; when it is missing or inactive, no card
        // is marked.
        Purchases.getSharedInstance().getPurchaserInfo(new ReceivePurchaserInfoListener() {
            @Override
            public void onReceived(@NonNull PurchaserInfo purchaserInfo) {
                
                EntitlementInfo entitlementInfo = purchaserInfo.getEntitlements().get("growthbook_pro");
                
                if (entitlementInfo != null && entitlementInfo.isActive()) {
                    checkActivatedSubscriptions(purchaserInfo);
                }
            }
            
            @Override
            public void onError(@NonNull PurchasesError error) {
                customFunction.handlePurchaseError(requireActivity(), error);
            }
        });
    }
    
    /**
     * By this method we can check what all subscriptions have user is alreasy purchased
     *
     * @param purchaserInfo contain the all data of user what user purchased
     */
    private void checkActivatedSubscriptions(PurchaserInfo purchaserInfo) {
        
        // Active subscription product IDs are matched against the three plan keys, and unknown IDs
        // are ignored. The string switch compiles because the keys are final fields set from
        // literals, which makes them constants.
        Set<String> plans = purchaserInfo.getActiveSubscriptions();
        
        for (String plan : plans) {
            switch (plan) {
                case MONTHLY_SUB: {
                    currentActiveSubscription(binding.purchaseCardBasic);
                    logMessage("Monthly active");
                    break;
                }
                case YEARLY_SUB: {
                    currentActiveSubscription(binding.purchaseCardStandard);
                    logMessage("Yearly active");
                    break;
                }
                case EXCLUSIVE_YEARLY_SUB: {
                    currentActiveSubscription(binding.purchaseCardPro);
                    logMessage("Yearly active");
                    break;
                }
            }
        }
    }
    
    @Override
    public void onDestroyView() {
        // Drops the view references once the view is gone and reports the end of the screen view.
        binding = null;
        recordScreenView(false);
        super.onDestroyView();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Reports a screen start on every resume; the matching end is sent only from
        // onDestroyView, not on pause.
        recordScreenView(true);
    }
    
    /**
     * isStart is true for the start report and false for the end report. A JSONException from the
     * analytics call is only printed.
     */
    private void recordScreenView(Boolean isStart) {
        try {
            Analytics.reportScreen("Purchase Screen", isStart);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    
    private void logMessage(String message) {
        Log.d(TAG, message);
    }
}
