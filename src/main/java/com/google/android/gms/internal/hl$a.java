/*
 * Parcelable holder of one Account and an int version, with writing passed to the static pc
 * helper.
 */
package com.google.android.gms.internal;

import android.accounts.Account;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class hl$a
    implements SafeParcelable
{

    public static final pc a = new pc();
    final int b;
    public final Account c;

    public hl$a()
    {
        // Chains to the one-argument constructor, so the result has version 1 and a null account.
        this(null);
    }

    hl$a(int i, Account account)
    {
        b = i;
        c = account;
    }

    public hl$a(Account account)
    {
        this(1, account);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        pc.a(this, parcel, i);
    }
}
