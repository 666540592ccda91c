/*
 * Hosts the premium-not-purchased screen, inflating its layout through view binding and keeping
 * the binding only between onCreateView and onDestroyView. openPurchaseScreen swaps
 * home_fragment_container to UpgradeToPremiumFragment with a fade. It passes "NavigateFrom" set to
 * "PremiumNotPurchased", so that fragment can tell which screen opened it.
 */
package com.galnedex.growthbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galnedex.growthbook.databinding.FragmentPremiumNotPurchasedBinding

class PremiumNotPurchasedFragment : Fragment() {

    private var _binding: FragmentPremiumNotPurchasedBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentPremiumNotPurchasedBinding.inflate(inflater, container, false)

        onViewClicked()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view reference so the binding does not outlive the fragment's view.
        _binding = null
    }

    private fun openPurchaseScreen() {
        val purchaseFragment = UpgradeToPremiumFragment()
        val bundle = Bundle()
        bundle.putString("NavigateFrom", "PremiumNotPurchased")
        purchaseFragment.arguments = bundle
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            android.R.animator.fade_in,
            android.R.animator.fade_out
        ) // set fade transition
        // The transaction is not added to the back stack, so pressing back will not return here.
        transaction.replace(
            R.id.home_fragment_container, purchaseFragment
        ) // replacing the fragment
        transaction.commit()
    }

    private fun onViewClicked() {
    }
}
