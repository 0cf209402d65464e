/*
 * One tutorial page that displays an image from the content's file URL in a Fresco
 * SimpleDraweeView. newInstance stores the content item in the fragment arguments, and initViews
 * reads it back and sets the image. The fragment has no view model of its own.
 */
package co.galnotor.shark.ui.activities.tutorial.detail

import androidx.core.os.bundleOf
import co.galnotor.shark.base.BaseFragment
import co.galnotor.shark.base.BaseViewModel
import co.galnotor.shark.blue.R
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.domain.entities.tutorial.TutorialContentsItem
import co.galnotor.shark.ext.bindFragmentView
import com.facebook.drawee.view.SimpleDraweeView

class TutorialImageFragment : BaseFragment(R.layout.fragment_tutorial_image) {

    private val imageView: SimpleDraweeView? by bindFragmentView(R.id.img)

    private var tutorialContent: TutorialContentsItem? = null

    override fun getViewModel(): BaseViewModel? = null

    override fun unbindViewModel() {}

    override fun initViews() {
        ComponentHolder.getFragmentComponent().inject(this)
        // If the arguments are missing, tutorialContent stays null and the image is given a null
        // URI.
        tutorialContent = arguments?.getParcelable(ARGUMENT_TUTORIAL_CONTENT)
        imageView?.setImageURI(tutorialContent?.file?.url)
    }

    companion object Factory {
        private const val ARGUMENT_TUTORIAL_CONTENT = "tutorial_content"

        /**
         * The item is stored as a Parcelable under a private key. A fragment built with the plain
         * constructor has no arguments and so no content.
         */
        fun newInstance(tutorialContentsItem: TutorialContentsItem): TutorialImageFragment {
            val arguments = bundleOf(
                ARGUMENT_TUTORIAL_CONTENT to tutorialContentsItem
            )
            return TutorialImageFragment().apply { setArguments(arguments) }
        }
    }
}
