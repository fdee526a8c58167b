package com.wellaria.base.history.pod;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.b.d_2;
import paperparcel.b.e_2;

/**
 * Parcel reading and writing for POD; the read order in createFromParcel must match writeToParcel
 * exactly, or later fields are misread.
 */
final class PaperParcelPOD {

  static final Parcelable.Creator<POD> CREATOR = new Parcelable.Creator<POD>() {
    @Override
    public POD createFromParcel(Parcel source) {
      String id = d_2.b.a(source);
      String userId = d_2.b.a(source);
      String country = d_2.b.a(source);
      String signedBy = d_2.b.a(source);
      // signedAt is a primitive long and is always written, unlike the nullable fields.
      long signedAt = source.readLong();
      String signaturePath = d_2.b.a(source);
      Double signedLat = e_2.a(source, d_2.a);
      Double signedLng = e_2.a(source, d_2.a);

      // Rebuilt through the public constructor and setters, so the result is an unmanaged POD.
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


  private PaperParcelPOD() {
  }

  static void writeToParcel(POD target, Parcel dest, int flags) {
    d_2.b.a(target.getId(), dest, flags);
    d_2.b.a(target.getUserId(), dest, flags);
    d_2.b.a(target.getCountry(), dest, flags);
    d_2.b.a(target.getSignedBy(), dest, flags);
    dest.writeLong(target.getSignedAt());
    d_2.b.a(target.getSignaturePath(), dest, flags);
    e_2.a(target.getSignedLat(), dest, flags, d_2.a);
    e_2.a(target.getSignedLng(), dest, flags, d_2.a);
  }
}
