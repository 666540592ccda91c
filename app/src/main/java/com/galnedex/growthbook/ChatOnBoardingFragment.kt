/*
 * Shows a five-page chat onboarding carousel in a ViewPager2, behind a welcome panel that slides
 * away when get started is tapped. onCreateView inflates the view binding, then sets up the pager,
 * its page-change callback and the click listeners in that order, so each step can read the
 * binding. The page callback remembers the previous page to tell forward from backward swipes. It
 * widens the next button into a finish card on the last page, and undoes this when the user swipes
 * back one page. The binding exists only between onCreateView and onDestroyView.
 */
package com.galnedex.growthbook

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.github.florent37.viewanimator.ViewAnimator
import com.galnedex.growthbook.adapter.ChatOnBoardingAdapter
import com.galnedex.growthbook.animation.HorizontalDepthPageTransformation
import com.galnedex.growthbook.databinding.FragmentChatOnBoardingBinding
import com.galnedex.growthbook.model.ChatOnBoardItem
import com.galnedex.growthbook.utils.Session
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class ChatOnBoardingFragment : Hilt_ChatOnBoardingFragment() {

    /**
     * Index of the previously selected page, compared with each new position to find the swipe
     * direction; it starts at 0, matching the pager's first page.
     */
    private var mLastVisitedPageIndex: Int = 0
    private lateinit var chatOnBoardingAdapter: ChatOnBoardingAdapter
    private var _binding: FragmentChatOnBoardingBinding? = null
    /**
     * Non-null access to _binding that throws if read before onCreateView or after onDestroyView,
     * which is why delayed animation callbacks read _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * Filled by Hilt field injection before the fragment's views are created; only
     * navigateToPurchaseScreen writes to it.
     */
    @Inject
    lateinit var session: Session


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentChatOnBoardingBinding.inflate(inflater, container, false)

        init()

        return binding.root
    }

    private fun init() {
        // The adapter must be set before the page callback can fire, since that callback reads the
        // lateinit chatOnBoardingAdapter and would throw if it were unset.
        initChatViewPager()
        setupObserver()
        onViewClicked()
    }

    private fun onViewClicked() {

        binding.cardNext.setOnClickListener {
            // Smoothly scrolls one page forward; once the last page is reached this card is
            // hidden, so taps come only from earlier pages.
            binding.chatOnBoardingViewPager.setCurrentItem(
                binding.chatOnBoardingViewPager.currentItem + 1, true
            )
        }

        binding.linGetStarted.setOnClickListener {

            // The visibility swap runs at animation start, so the pager is already visible while
            // it slides in over 500 ms and the welcome panel is gone.
            ViewAnimator.animate(binding.constraintViewPager)
                .slideRightIn()
                .duration(500)
                .onStart {
                    binding.linWelcome.visibility = View.GONE
                    binding.constraintViewPager.visibility = View.VISIBLE
                }
                .start()
        }

        binding.closePopup.setOnClickListener {
            Log.d("**********", "******************88")
            // Requires the host to be a HomeActivity; if the fragment is detached, activity is
            // null and the tap does nothing.
            activity?.let { (it as HomeActivity).backToHome() }
        }
    }

    private fun initChatViewPager() {

        // Five fixed pages, so the last index is 4; the embedded newlines split each heading over
        // two lines.
        val items: List<ChatOnBoardItem> = listOf(
            ChatOnBoardItem(
                heading = "Save\ndoctor visit",
                description = "Qualified doctors will available at your fingertip. Get assurance.",
                imageCharacter = R.drawable.ic_img_chat_onboard_1
            ),
            ChatOnBoardItem(
                heading = "Qualified\nProfessional",
                description = "Growthbook has answered 6,00,000 or more answer." +
                        " All answers given by qualified medical professionals",
                imageCharacter = R.drawable.ic_img_chat_onboarding_2
            ),
            ChatOnBoardItem(
                heading = "Platform\nof your choice",
                description = "Talk with doctors on your choice of platform.\u2028WhatsApp, In-App Chat & Telegram.",
                imageCharacter = R.drawable.ic_img_chat_onboarding_3
            ),
            ChatOnBoardItem(
                heading = "Quick\nResponse",
                description = "Still anxious about your child? 99% answers are given on the same day",
                imageCharacter = R.drawable.ic_img_chat_onboarding_4
            ),
            ChatOnBoardItem(
                heading = "Ask Queries " + "\n" + "on variety fields ",
                description = "Ask questions on Growth, health, development, vaccination, diet, lactation and any thing related baby queries",
                imageCharacter = R.drawable.ic_img_chat_onboarding_5

            )
        )

        chatOnBoardingAdapter = ChatOnBoardingAdapter(items)

        binding.chatOnBoardingViewPager.apply {

            adapter = chatOnBoardingAdapter

            setPageTransformer(HorizontalDepthPageTransformation())
            overScrollMode = View.OVER_SCROLL_NEVER
            // Pages within three positions of the current one stay created, so with five items
            // most neighbours are already laid out for the depth transformer.
            offscreenPageLimit = 3

        }
    }

    private fun setupObserver() {

        binding.chatOnBoardingViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // For example, going from index 4 back to 3 gives 4 < 3, which is false, so the
                // move counts as backward.
                val isForwardSwipe: Boolean = mLastVisitedPageIndex < position

                mLastVisitedPageIndex = position

                // With five items this matches index 4: cardNext widens from 64 dp to 200 dp over
                // 500 ms and is then swapped for cardFinish.
                if (chatOnBoardingAdapter.itemCount - 1 == position) {
                    ViewAnimator.animate(binding.cardNext)
                        .dp().width(64f, 200f)
                        .duration(500)
                        .onStop {
                            // onStop can fire after onDestroyView has cleared the binding; in that
                            // case the null check skips the swap instead of throwing.
                            _binding?.let {
                                it.cardNext.visibility = View.GONE
                                it.cardFinish.visibility = View.VISIBLE
                            }
                        }
                        .start()

                } else if (chatOnBoardingAdapter.itemCount - 2 == position) {
                    // Shrink the button back only when swiping back from the last page
                    if (!isForwardSwipe) {
                        // Arriving at index 3 from 4 shrinks the button from 200 dp to 64 dp and
                        // restores cardNext at the start. Arriving forward from 2 leaves it alone,
                        // because it is already narrow.
                        ViewAnimator.animate(binding.cardNext)
                            .dp().width(200f, 64f)
                            .duration(500)
                            .onStart {
                                binding.cardNext.visibility = View.VISIBLE
                                binding.cardFinish.visibility = View.GONE
                            }
                            .start()
                    }
                }
            }
        })
    }

    private fun navigateToPurchaseScreen() {
        // Completion is stored before the purchase screen replaces this fragment; the
        // "NavigateFrom" argument tells that screen where it was opened from.
        session.setChatOnBoardingCompletedState(true)
        val fragment = UpgradeToPremiumFragment()
        val bundle = Bundle()
        bundle.putString("NavigateFrom", "ChatOnBoarding")
        fragment.arguments = bundle

        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            android.R.animator.fade_in,
            android.R.animator.fade_out
        )
        // The transaction is not added to the back stack, so pressing back does not bring this
        // fragment back.
        transaction.replace(
            R.id.home_fragment_container, fragment
        )
        transaction.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding does not outlive the view; any later use of
        // binding throws.
        _binding = null
    }

}
