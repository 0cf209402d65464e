/*
 * Models a tutorial title and its nested contents, with every field nullable and defaulting to
 * null.
 */
package co.galnotor.shark.domain.entities.tutorial

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties.
 */
@Parcelize
data class TutorialTitlesItem(

	var updatedAt: String? = null,

	var name: String? = null,

	var totalSize: Int? = null,

	var createdAt: String? = null,

	var contentTypes: List<String>? = null,

	var id: Int? = null,

	var position: Int? = null,

	var publishedAt: String? = null,

	var tutorialContents: List<TutorialContentsItem>? = null
) : Parcelable
