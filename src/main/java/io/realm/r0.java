package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.SharedRealm;
import io.realm.internal.UncheckedRow;

import java.util.List;

/**
 * Holds the Realm, row and listener state of a managed object proxy.
 */
public final class r0<E extends RealmModel> implements io.realm.internal.j.a {

  // Realm the object belongs to.
  private m f;
  // Row backing the object.
  private io.realm.internal.n d;
  // Listeners registered before the OsObject exists.
  private io.realm.internal.i<OsObject.b_2> i;
  // Fields excluded when copying.
  private List<String> h;
  // Cleared by o() once the proxy is constructed.
  private boolean c;

  // Set from the object context by n().
  private boolean g;

  // The proxied object.
  private E b;

  // Null until the row is an attached UncheckedRow; until then listeners are kept in i.
  private OsObject e;

  // Delivers pending notifications to listeners kept in i.
  private static b_2 a = new b_2();

  private static class b_2
      implements io.realm.internal.i.a<OsObject.b_2> {

    @Override
    public void a(OsObject.b_2 observer,
        Object object) {
      observer.a((RealmModel) object, null);
    }
  }

  public r0(E object) {
    i = new io.realm.internal.i<>();
    c = true;
    this.b = object;
  }

  private void j() {
    i.c(a);
  }

  private void k() {
    SharedRealm sharedRealm = f.t;
    if (sharedRealm != null && !sharedRealm.isClosed()) {
      if (d.q() && e == null) {
        e = new OsObject(f.t, (UncheckedRow) d);
        e.i(i);
        i = null;
      }
    }
  }

  @Override
  public void a(io.realm.internal.n row) {
    this.d = row;
    j();
    if (row.q()) {
      k();
    }
  }

  @SuppressWarnings("unchecked")
  public void b(h1<E> listener) {
    if (d instanceof io.realm.internal.j) {
      i.a(new OsObject.b_2<>(b, listener));
    } else if (d instanceof UncheckedRow) {
      // Create the OsObject if needed and forward the listener to it.
      k();
      if (e != null) {
        e.a(b, listener);
      }
    }
  }

  public boolean c() {
    return g;
  }

  public List<String> d() {
    return h;
  }

  public m e() {
    return f;
  }

  public io.realm.internal.n f() {
    return d;
  }

  public boolean g() {
    return !(this.d instanceof io.realm.internal.j);
  }

  public boolean h() {
    return c;
  }

  public void i() {
    if (this.d instanceof io.realm.internal.j) {
      ((io.realm.internal.j) this.d).b();
    }
  }

  public void l() {
    if (e != null) {
      e.g(b);
    } else {
      i.b();
    }
  }

  @SuppressWarnings("unchecked")
  public void m(h1<E> listener) {
    if (e != null) {
      e.h(b, listener);
    } else {
      i.e(b, listener);
    }
  }

  public void n(boolean value) {
    this.g = value;
  }

  public void o() {
    this.c = false;
    this.h = null;
  }

  public void p(List<String> excludeFields) {
    this.h = excludeFields;
  }

  public void q(m realm) {
    this.f = realm;
  }

  public void r(io.realm.internal.n row) {
    this.d = row;
  }

  /**
   * Adapts a {@link RealmChangeListener} listener to {@link h1}.
   *
   * @param <T> type of the observed object.
   */
  static class c_2<T extends RealmModel> implements h1<T> {

    private final RealmChangeListener<T> a;

    c_2(RealmChangeListener<T> listener) {
      if (listener == null) {
        throw new IllegalArgumentException("Listener should not be null");
      }
      this.a = listener;
    }

    @Override
    public void a(T object, f0 changeSet) {
      a.onChange(object);
    }

    @Override
    public boolean equals(Object o) {
      if (o instanceof c_2) {
        c_2 that = (c_2) o;
        return this.a == that.a;
      }
      return false;
    }

    @Override
    public int hashCode() {
      return a.hashCode();
    }
  }
}
