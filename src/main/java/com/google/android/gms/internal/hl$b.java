/*
 * Parcelable result pairing a Status with a List, plus an int version, which also answers the ab
 * interface's a() with that Status.
 */
package com.google.android.gms.internal;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ab;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

public class hl$b
    implements ab, SafeParcelable
{

    public static final pe c = new pe();
    final int d;
    public List b;
    public Status a;

    public hl$b()
    {
        // Version is fixed at 1; status and list stay null until set through the public fields.
        d = 1;
    }

    hl$b(int i, Status status, List list)
    {
        d = i;
        a = status;
        b = list;
    }

    @Override
    public Status a()
    {
        return a;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        pe.a(this, parcel, i);
    }
}
