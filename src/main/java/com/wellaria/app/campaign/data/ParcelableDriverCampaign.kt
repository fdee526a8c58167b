/*
 * Carries a campaign between screens by writing its fields to a Parcel in a fixed order and
 * reading them back in the same order. Mission accomplishments use this same class, so a campaign
 * and its accomplishments are written and read recursively. Every field has a default, so an
 * accomplishment can be built with only its points and mission id.
 */
package com.wellaria.app.campaign.data

import android.os.Parcel
import android.os.Parcelable

/**
 * A driver campaign in the form that travels between screens in an Intent ("campaign" extra).
 * Mission accomplishments are campaigns too, carrying only their points and mission id.
 */
data class ParcelableDriverCampaign(
    val id: String = "",
    val participantReference: String = "",
    val name: String = "",
    val reference: String = "",
    val campaignDescription: String = "",
    val participantType: String = "",
    val isActive: Boolean = false,
    val startDate: String = "",
    val endDate: String = "",
    val cityCode: String = "",
    val bannerImages: String = "",
    val points: Int = 0,
    val targetPoints: Int = 0,
    val milestonesDescription: String = "",
    val missionAccomplishments: List<ParcelableDriverCampaign>? = null,
    val campaignMissionId: String = ""
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field means
     * changing both, or every later field is read from the wrong position. A null string reads
     * back as "", so null and empty are not told apart.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString() ?: "",
        participantReference = parcel.readString() ?: "",
        name = parcel.readString() ?: "",
        reference = parcel.readString() ?: "",
        campaignDescription = parcel.readString() ?: "",
        participantType = parcel.readString() ?: "",
        isActive = parcel.readInt() != 0,
        startDate = parcel.readString() ?: "",
        endDate = parcel.readString() ?: "",
        cityCode = parcel.readString() ?: "",
        bannerImages = parcel.readString() ?: "",
        points = parcel.readInt(),
        targetPoints = parcel.readInt(),
        milestonesDescription = parcel.readString() ?: "",
        missionAccomplishments = if (parcel.readInt() != 0) parcel.createTypedArrayList(CREATOR) else null,
        campaignMissionId = parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(participantReference)
        parcel.writeString(name)
        parcel.writeString(reference)
        parcel.writeString(campaignDescription)
        parcel.writeString(participantType)
        // The flag travels as an int, 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(cityCode)
        parcel.writeString(bannerImages)
        parcel.writeInt(points)
        parcel.writeInt(targetPoints)
        parcel.writeString(milestonesDescription)
        // A flag first, so a missing list comes back as null rather than empty.
        parcel.writeInt(if (missionAccomplishments != null) 1 else 0)
        // writeTypedList writes the size and then calls writeToParcel on each element, so nested
        // accomplishments and their own lists are written depth first;
        // createTypedArrayList(CREATOR) reads them back.
        missionAccomplishments?.let { parcel.writeTypedList(it) }
        parcel.writeString(campaignMissionId)
    }

    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it rebuilds the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ParcelableDriverCampaign> {
        override fun createFromParcel(parcel: Parcel) = ParcelableDriverCampaign(parcel)

        override fun newArray(size: Int): Array<ParcelableDriverCampaign?> = arrayOfNulls(size)
    }
}
