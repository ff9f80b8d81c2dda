/*
 * Tracks initialization status entries keyed by class name and runs a one-time startup sequence.
 * The constructor records a start time and seeds a not-initialized
 * "com.google.android.gms.ads.MobileAds" entry through d. b() either takes a guarded path that
 * starts helpers, registers callbacks, schedules a delayed task and chains on the value from c(),
 * or falls back to marking that entry initialized and completing e with false. Flag a, set under
 * the lock, keeps either branch from running twice, and a() returns a snapshot of the map.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class Il {
    public final sl l;
    public final cl h;
    public final Li o;
    public boolean a = false;
    public boolean b = false;
    public boolean c = false;
    public final Gd e = new Gd();
    /**
     * Written only by d, keyed by the string passed in, so a repeated key replaces its earlier
     * entry.
     */
    public final ConcurrentHashMap n = new ConcurrentHashMap();
    public final Xv i;
    public final WeakReference g;
    public final long d;
    public final yr p;
    public final Context f;
    public final f3.a_2 m;
    public final ScheduledExecutorService k;
    public final Executor j;
    /**
     * Starts true; it is one of the three conditions b() needs for the full startup path.
     */
    public boolean q = true;

    public Il(Executor _executor, Context _context, WeakReference _contextRef, Xv _callbackExecutor, cl _config, ScheduledExecutorService _scheduler, sl _startupHelper, f3.a_2 _versionInfo, Li _adapterInitializer, yr _clock) {
        this.h = _config;
        this.f = _context;
        this.g = _contextRef;
        this.i = _callbackExecutor;
        this.k = _scheduler;
        this.j = _executor;
        this.l = _startupHelper;
        this.m = _versionInfo;
        this.o = _adapterInitializer;
        this.p = _clock;
        a3.m_2.A.j.getClass();
        this.d = SystemClock.elapsedRealtime();
        // Seeding here means a() already reports this entry before b() runs.
        d("com.google.android.gms.ads.MobileAds", 0, "", false);
    }

    /**
     * Builds a new G9 from each entry's fields, so later calls to d do not change a list already
     * returned.
     */
    public final ArrayList a() {
        ArrayList arrayList = new ArrayList();
        ConcurrentHashMap concurrentHashMap = this.n;
        Iterator<String> it = concurrentHashMap.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            G9 status = (G9) concurrentHashMap.get(key);
            boolean isInitialized = status.n;
            int observance = status.o;
            String description = status.p;
            arrayList.add(new G9(key, observance, description, isInitialized));
        }
        return arrayList;
    }

    public final void b() {
        // The full path needs b8.a.q() false, m.o at or above the t7.D1 setting and q true;
        // otherwise control falls through to the fallback.
        if (!((Boolean) b8.a.q()).booleanValue() && m.o >= ((Integer) b3.r_2.d.c.a(t7.D1)).intValue() && this.q) {
            // Cheap check before locking; the same test is repeated inside the lock.
            if (this.a) {
                return;
            }
            synchronized (this) {
                if (!this.a) {
                    this.l.d();
                    this.o.c();
                    this.e.m.a(new El(this, 1), this.i);
                    this.a = true;
                    final y4.a_2 listener = c();
                    // The delay is read from the t7.F1 setting, in seconds.
                    this.k.schedule(new El(this, 0), ((Long) b3.r_2.d.c.a(t7.F1)).longValue(), TimeUnit.SECONDS);
                    listener.a(new Sv(listener, 0, new Gl(this, 0)), this.i);
                }
                return;
            }
        }
        // Fallback overwrites the seeded entry with initialized true and sets both a and b.
        if (!this.a) {
            d("com.google.android.gms.ads.MobileAds", 0, "", true);
            this.e.b(Boolean.FALSE);
            this.a = true;
            this.b = true;
        }
    }

    public final synchronized y4.a_2 c() {
        a3.m_2 services = a3.m_2.A;
        String str = services.g.d().s().e;
        // A non-empty string yields an immediate result from Ct.Q; otherwise a fresh Gd is
        // returned and a callback is added to the holder's list.
        if (!TextUtils.isEmpty(str)) {
            return Ct.Q(str);
        }
        final Gd gd = new Gd();
        e3.H_2 holder = services.g.d();
        holder.c.add(new Sv(this, 26, gd));
        return gd;
    }

    public final void d(String str, int i, String str2, boolean initialized) {
        G9 status = new G9(str, i, str2, initialized);
        this.n.put(str, status);
    }
}
