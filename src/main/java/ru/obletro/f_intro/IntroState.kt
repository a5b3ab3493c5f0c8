/*
 * Holds the onboarding screen state: the three fixed slides and the index of the slide being
 * shown. The view model changes the index directly or through incrementCurrentPosition.
 */
package ru.obletro.f_intro

import ru.obletro.core_arch.viewmodel.states.BaseState
import ru.obletro.f_intro.data.IntroPageData

class IntroState : BaseState() {

    var mCurrentPageIndex: Int = 0

    val mPagesData: List<IntroPageData> = listOf(
        IntroPageData(R.drawable.ic_hookah, R.string.intro_page_hookah_text),
        IntroPageData(R.drawable.ic_mixer, R.string.intro_page_mixer_text),
        IntroPageData(R.drawable.ic_brain, R.string.intro_page_brain_text)
    )

    fun isLastPage(): Boolean {
        // lastIndex is 2 for the three pages, so only index 2 counts as the last page.
        return mCurrentPageIndex == mPagesData.lastIndex
    }

    fun incrementCurrentPosition() {
        // There is no upper bound here; IntroVM calls this only when the current page is not the
        // last one.
        mCurrentPageIndex++
    }
}
