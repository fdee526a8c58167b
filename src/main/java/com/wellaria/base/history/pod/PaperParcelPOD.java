/*
 * Turns a POD into a Parcel and back. Fields go in a fixed order: id, userId, country and
 * signedBy, then signedAt as a raw long, then signaturePath, then the two coordinates with a
 * nullable wrapper. Reading rebuilds the POD with its four-argument constructor and then applies
 * the setters. The read and write sequences must stay in step, field for field.
 */
package com.wellaria.base.history.pod;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelPOD {

  static final Parcelable.Creator<POD> CREATOR = new Parcelable.Creator<POD>() {
    @Override
    public POD createFromParcel(Parcel source) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String userId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String country = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String signedBy = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The long is read without a null wrapper, between the string fields, matching writeLong on
      // the write side.
      long signedAt = source.readLong();
      String signaturePath = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // readNullable pairs with writeNullable, so a null coordinate written out comes back as
      // null.
      Double signedLat = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      Double signedLng = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);

      // Only id, userId, country and signedBy go through the constructor; the other fields are set
      // afterwards.
      POD pod = new POD(id, userId, country, signedBy);
      pod.setSignedAt( signedAt);
      pod.setSignaturePath(signaturePath);
      pod.setSignedLat( signedLat);
      pod.setSignedLng( signedLng);

      return pod;
    }

    @Override
    public POD[] newArray(int size) {
      return new POD[size];
    }
  };


  /**
   * Private constructor; the class offers only static members.
   */
  private PaperParcelPOD() {
  }

  /**
   * Writes in exactly the order that createFromParcel reads, so a field added or moved here must
   * be added or moved there too.
   */
  static void writeToParcel(POD target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getUserId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCountry(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSignedBy(), dest, flags);
    dest.writeLong(target.getSignedAt());
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSignaturePath(), dest, flags);
    Utils.writeNullable(target.getSignedLat(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(target.getSignedLng(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
  }
}
