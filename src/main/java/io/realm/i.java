/*
 * Maps the Assignment entity onto one table row: each realmGet$/realmSet$ pair reads or writes a
 * single column, whose index comes from the column-info object o, through the row held by the
 * proxy state p. The static methods are the copy paths. k decides between overwriting an existing
 * row with p and creating a new row with i; o writes an object straight through native table
 * calls; l builds a detached copy down to a depth limit. m and q describe and check the 17-column
 * layout, and the nested class a holds the column indices that all of these share. d must have run
 * before any accessor is used, because every accessor goes through p and o, and d is the only
 * method that assigns them.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Project;
import co.galnotor.shark.domain.entities.RealmString;
import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment;
import co.galnotor.shark.domain.entities.Route;
import co.galnotor.shark.domain.entities.Survey;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.LinkView;
import io.realm.internal.OsObject;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Realm proxy for Assignment: reads and writes the fields through the row of the backing table.
public class i extends Assignment implements io.realm.internal.RealmObjectProxy, j {

    /**
     * Runs its body only once: a later call finds p already set and returns, so the proxy keeps
     * the state copied on the first call.
     */
    @Override
    public void d() {
        if (p != null) {
            return;
        }
        // The context from BaseRealm.p.get() supplies all of the state. c() must return an a, or
        // the cast throws ClassCastException. The four further values are copied into the new
        // ProxyState through q, r, n and p, in that order.
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        o = (a) context.c();
        p = new ProxyState<Assignment>(this);
        p.q(context.e());
        p.r(context.f());
        p.n(context.b());
        p.p(context.d());
    }

    /**
     * Column indices for this table, assigned in d(); every getter and setter takes its column
     * number from a field of this object.
     */
    private a o;
    /**
     * Proxy state created in d(). Accessors take the row from p.f() and the realm from p.e(), and
     * other proxies reach these values through e().
     */
    private ProxyState<Assignment> p;
    /**
     * List view of the referenceImageSets column, built on the first get and returned again on
     * later gets.
     */
    private RealmList<ReferenceImageSetAssignment> q;
    /**
     * List view of the storesTodoCodes column, cached in the same way as q.
     */
    private RealmList<RealmString> r;
    /**
     * Field names in the same order as the columns resolved in the constructor of a.
     */
    @SuppressWarnings("unused")
    private static final List<String> n;
    static {
        final List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("description");
        fieldNames.add("imei");
        fieldNames.add("survey");
        fieldNames.add("updatedAt");
        fieldNames.add("route");
        fieldNames.add("project");
        fieldNames.add("referenceImageSets");
        fieldNames.add("active");
        fieldNames.add("period");
        fieldNames.add("periodInterval");
        fieldNames.add("storesTodoCodes");
        fieldNames.add("strictlyTouristMode");
        fieldNames.add("displayName");
        fieldNames.add("customStart");
        fieldNames.add("customEnd");
        // Wrapped only after all 17 names are added, so the order can't change after class
        // initialisation.
        n = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Calls o() on p, so p must already have been assigned by d() when this body runs; if p were
     * still null, this line would throw NullPointerException.
     */
    i() {
        p.o();
    }

    /**
     * Other proxies call this to reach this object's realm through e() and its row index through
     * f().d() when they link to it.
     */
    @Override
    public ProxyState<?> e() {
        return p;
    }

    /**
     * The column is read as a long and cast to int, which keeps only the low 32 bits. Like every
     * getter here, it first calls h() on the realm from p.e().
     */
    @Override
    public int realmGet$id() {
        p.e().h();
        return (int) p.f().m(o.c);
    }

    /**
     * When p.h() is true, the new id is ignored without error. Otherwise the call always throws
     * after the realm's h(), so a proxy's key is set only when its row is created or found in i, o
     * or k.
     */
    @Override
    public void realmSet$id(int value) {
        if (p.h()) {
              return;
         }
        p.e().h();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * E() reads the string cell of this row at the name column.
     */
    @Override
    public String realmGet$name() {
        p.e().h();
        return p.f().E(o.d);
    }

    /**
     * There are two write paths. When p.h() is true, the value goes through the row's table i() at
     * row index d() with a final true flag, and a false p.c() drops the write entirely. Otherwise
     * the value goes straight to the row, with y() storing null and e() storing the text.
     */
    @Override
    public void realmSet$name(String value) {
        if (p.h()) {
              if (!p.c()) {
                  return;
              }
              if (value == null) {
                  p.f().i().X(o.d, p.f().d(), true);
              } else {
                  p.f().i().Z(o.d, p.f().d(), value, true);
              }
              return;
         }
        p.e().h();
        if (value == null) {
            p.f().y(o.d);
            return;
        }
        p.f().e(o.d, (String) value);
    }

    /**
     * Same string read as realmGet$name, for the description column.
     */
    @Override
    public String realmGet$description() {
        p.e().h();
        return p.f().E(o.e);
    }

    /**
     * Same two write paths as realmSet$name, for the description column.
     */
    @Override
    public void realmSet$description(String value) {
        if (p.h()) {
              if (!p.c()) {
                  return;
              }
              if (value == null) {
                  p.f().i().X(o.e, p.f().d(), true);
              } else {
                  p.f().i().Z(o.e, p.f().d(), value, true);
              }
              return;
         }
        p.e().h();
        if (value == null) {
            p.f().y(o.e);
            return;
        }
        p.f().e(o.e, (String) value);
    }

    /**
     * The long column is returned as is, with no narrowing, unlike id.
     */
    @Override
    public long realmGet$imei() {
        p.e().h();
        return (long) p.f().m(o.f);
    }

    /**
     * A primitive has no null case, so each branch is a single write: W through the table when
     * p.h() is true, or p() on the row.
     */
    @Override
    public void realmSet$imei(long value) {
        if (p.h()) {
              if (!p.c()) {
                  return;
              }
                p.f().i().W(o.f, p.f().d(), value, true);
                return;
         }
        p.e().h();
        p.f().p(o.f, value);
    }

    /**
     * x() on the link column decides the null case. Otherwise C() yields the linked row, which the
     * realm wraps as a Survey through its own C, with false and an empty string list.
     */
    @Override
    public Survey realmGet$survey() {
        p.e().h();
        if (p.f().x(o.g)) {
            return null;
        }
         return p.e().C(Survey.class, p.f().C(o.g), false, Collections.<String>emptyList());
    }

    /**
     * Stores a link to another object's row. Both branches check that the target is valid and
     * belongs to this very realm instance, but they differ in what they do with an unmanaged
     * value.
     */
    @Override
    public void realmSet$survey(Survey value) {
        if (p.h()) {
              if (!p.c()) {
                  return;
              }
             // A field whose name appears in p.d() is skipped in this branch, so the link keeps
             // its current value.
             if (p.d().contains("survey")) {
                 return;
             }
              // An unmanaged Survey is first passed through the realm's U0, and the result
              // replaces value before the checks below.
              if (value != null && !RealmObject.isManaged(value)) {
                  final Realm realm = (Realm) p.e();
                  value = realm.U0(value);
             }
            final io.realm.internal.Row row = p.f();
              if (value == null) {
                  row.v(o.g);
              } else {
                  if (!RealmObject.isValid(value)) {
                      throw new java.lang.IllegalArgumentException("'value' is not a valid managed object.");
                  }
                  // The realms are compared by reference, so two separate realm instances on the
                  // same file still count as different here.
                  if (((io.realm.internal.RealmObjectProxy) value).e().e() != p.e()) {
                      throw new java.lang.IllegalArgumentException("'value' belongs to a different Realm.");
                  }
                  // The link is stored as the target's row index d() in this row's survey column,
                  // with a final true flag.
                  row.i().V(o.g, row.d(), ((io.realm.internal.RealmObjectProxy) value).e().f().d(), true);
              }
              return;
         }
        // On the direct path, null clears the link with v(). Any other value must already be
        // managed and valid.
        p.e().h();
        if (value == null) {
            p.f().v(o.g);
            return;
        }
        // Unlike the branch above, an unmanaged value is rejected here instead of being converted.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((io.realm.internal.RealmObjectProxy) value).e().e() != p.e()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // n() stores the target's row index in the survey column.
        p.f().n(o.g, ((io.realm.internal.RealmObjectProxy) value).e().f().d());
    }

    /**
     * s() reports a null cell, so a missing timestamp comes back as null instead of going through
     * r().
     */
    @Override
    public Date realmGet$updatedAt() {
        p.e().h();
        if (p.f().s(o.h)) {
            return null;
        }
        return p.f().r(o.h);
    }

    /**
     * Same two write paths as the string setters, but the table write uses S and the row write
     * uses F.
     */
    @Override
    public void realmSet$updatedAt(Date value) {
        if (p.h()) {
              if (!p.c()) {
                  return;
              }
              if (value == null) {
                  p.f().i().X(o.h, p.f().d(), true);
              } else {
                  p.f().i().S(o.h, p.f().d(), value, true);
              }
              return;
         }
        p.e().h();
        if (value == null) {
            p.f().y(o.h);
            return;
        }
        p.f().F(o.h, (Date) value);
    }

    /**
     * Same lookup as realmGet$survey, applied to the route column and wrapped as a Route.
     */
    @Override
    public Route realmGet$route() {
        p.e().h();
        if (p.f().x(o.i)) {
            return null;
        }
         return p.e().C(Route.class, p.f().C(o.i), false, Collections.<String>emptyList());
    }

    /**
     * Same two-branch link handling as realmSet$survey, applied to the route column and the
     * "route" entry of p.d().
     */
    @Override
    public void realmSet$route(Route value) {
        if (p.h()) {
              if (!p.c()) {
                  return;
              }
             if (p.d().contains("route")) {
                 return;
             }
              if (value != null && !RealmObject.isManaged(value)) {
                  final Realm realm = (Realm) p.e();
                  value = realm.U0(value);
             }
            final io.realm.internal.Row row = p.f();
              if (value == null) {
                  row.v(o.i);
              } else {
                  if (!RealmObject.isValid(value)) {
                      throw new java.lang.IllegalArgumentException("'value' is not a valid managed object.");
                  }
                  if (((io.realm.internal.RealmObjectProxy) value).e().e() != p.e()) {
                      throw new java.lang.IllegalArgumentException("'value' belongs to a different Realm.");
                  }
                  row.i().V(o.i, row.d(), ((io.realm.internal.RealmObjectProxy) value).e().f().d(), true);
              }
              return;
         }
        p.e().h();
        if (value == null) {
            p.f().v(o.i);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((io.realm.internal.RealmObjectProxy) value).e().e() != p.e()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        p.f().n(o.i, ((io.realm.internal.RealmObjectProxy) value).e().f().d());
    }

    /**
     * Same lookup as realmGet$survey, applied to the project column and wrapped as a Project.
     */
    @Override
    public Project realmGet$project() {
        p.e().h();
        if (p.f().x(o.j)) {
            return null;
        }
         return p.e().C(Project.class, p.f().C(o.j), false, Collections.<String>emptyList());
    }

    /**
     * Same two-branch link handling as realmSet$survey, applied to the project column and the
     * "project" entry of p.d().
     */
    @Override
    public void realmSet$project(Project value) {
        if (p.h()) {
              if (!p.c()) {
                  return;
              }
             if (p.d().contains("project")) {
                 return;
             }
              if (value != null && !RealmObject.isManaged(value)) {
                  final Realm realm = (Realm) p.e();
                  value = realm.U0(value);
             }
            final io.realm.internal.Row row = p.f();
              if (value == null) {
                  row.v(o.j);
              } else {
                  if (!RealmObject.isValid(value)) {
                      throw new java.lang.IllegalArgumentException("'value' is not a valid managed object.");
                  }
                  if (((io.realm.internal.RealmObjectProxy) value).e().e() != p.e()) {
                      throw new java.lang.IllegalArgumentException("'value' belongs to a different Realm.");
                  }
                  row.i().V(o.j, row.d(), ((io.realm.internal.RealmObjectProxy) value).e().f().d(), true);
              }
              return;
         }
        p.e().h();
        if (value == null) {
            p.f().v(o.j);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((io.realm.internal.RealmObjectProxy) value).e().e() != p.e()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        p.f().n(o.j, ((io.realm.internal.RealmObjectProxy) value).e().f().d());
    }

    /**
     * The returned list wraps the row's link view for column o.k together with this proxy's realm.
     * The realm check runs on every call, even when the cached list is returned.
     */
    @Override
    public RealmList<ReferenceImageSetAssignment> realmGet$referenceImageSets() {
        p.e().h();
        // use the cached value if available
        if (q != null) {
            return q;
        } else {
            LinkView linkView = p.f().k(o.k);
            q = new RealmList<ReferenceImageSetAssignment>(ReferenceImageSetAssignment.class, linkView, p.e());
            return q;
        }
    }

    /**
     * Unlike the other setters, the p.h() branch here doesn't return. It only prepares value, and
     * then the code below always replaces the list contents.
     */
    @Override
    public void realmSet$referenceImageSets(RealmList<ReferenceImageSetAssignment> value) {
        if (p.h()) {
              if (!p.c()) {
                  return;
              }
             if (p.d().contains("referenceImageSets")) {
                 return;
             }
              // When value.u() is false, the items are copied into a new list, and each unmanaged
              // non-null item is passed through the realm's U0. Null items are copied unchanged
              // and then fail the element check below.
              if (value != null && !value.u()) {
                  final Realm realm = (Realm) p.e();
                  final RealmList<ReferenceImageSetAssignment> original = value;
                  value = new RealmList<ReferenceImageSetAssignment>();
                  for (ReferenceImageSetAssignment item : original) {
                      if (item != null && !RealmObject.isManaged(item)) {
                          item = realm.U0(item);
                      }
                      value.add(item);
                  }
             }
        }
        p.e().h();
        LinkView links = p.f().k(o.k);
        // The link list is cleared before value is checked. Passing null therefore leaves the list
        // empty, and an exception for a bad element leaves the elements added before it in place.
        links.c();
        if (value == null) {
            return;
        }
        // Every element must be managed, valid and from this realm instance. Each one's row index
        // is appended in list order, so an object that appears twice is linked twice.
        for (RealmModel linkedObject : value) {

            if (RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject)) {
                if (((io.realm.internal.RealmObjectProxy) linkedObject).e().e() != p.e()) {
                    throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
                }
                links.a(((io.realm.internal.RealmObjectProxy) linkedObject).e().f().d());
            } else {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
        }
    }

    /**
     * l() reads the boolean cell at the active column.
     */
    @Override
    public boolean realmGet$active() {
        p.e().h();
        return p.f().l(o.l);
    }

    /**
     * A boolean has no null case: R writes through the table when p.h() is true, and j() writes on
     * the row otherwise.
     */
    @Override
    public void realmSet$active(boolean value) {
        if (p.h()) {
              if (!p.c()) {
                  return;
              }
                p.f().i().R(o.l, p.f().d(), value, true);
                return;
         }
        p.e().h();
        p.f().j(o.l, value);
    }

    /**
     * Same string read as realmGet$name, for the period column.
     */
    @Override
    public String realmGet$period() {
        p.e().h();
        return p.f().E(o.m);
    }

    /**
     * Same two write paths as realmSet$name, for the period column.
     */
    @Override
    public void realmSet$period(String value) {
        if (p.h()) {
              if (!p.c()) {
                  return;
              }
              if (value == null) {
                  p.f().i().X(o.m, p.f().d(), true);
              } else {
                  p.f().i().Z(o.m, p.f().d(), value, true);
              }
              return;
         }
        p.e().h();
        if (value == null) {
            p.f().y(o.m);
            return;
        }
        p.f().e(o.m, (String) value);
    }

    /**
     * Narrowed from long to int in the same way as id.
     */
    @Override
    public int realmGet$periodInterval() {
        p.e().h();
        return (int) p.f().m(o.n);
    }

    /**
     * The int is widened to long for both W and p(), so any int value round-trips through
     * realmGet$periodInterval.
     */
    @Override
    public void realmSet$periodInterval(int value) {
        if (p.h()) {
              if (!p.c()) {
                  return;
              }
                p.f().i().W(o.n, p.f().d(), value, true);
                return;
         }
        p.e().h();
        p.f().p(o.n, value);
    }

    /**
     * Built and cached in r in the same way as referenceImageSets, over the link view for column
     * o.o.
     */
    @Override
    public RealmList<RealmString> realmGet$storesTodoCodes() {
        p.e().h();
        // use the cached value if available
        if (r != null) {
            return r;
        } else {
            LinkView linkView = p.f().k(o.o);
            r = new RealmList<RealmString>(RealmString.class, linkView, p.e());
            return r;
        }
    }

    /**
     * Same replace-all logic as realmSet$referenceImageSets: the p.h() branch only converts
     * unmanaged items, and the shared code below always clears and refills.
     */
    @Override
    public void realmSet$storesTodoCodes(RealmList<RealmString> value) {
        if (p.h()) {
              if (!p.c()) {
                  return;
              }
             if (p.d().contains("storesTodoCodes")) {
                 return;
             }
              if (value != null && !value.u()) {
                  final Realm realm = (Realm) p.e();
                  final RealmList<RealmString> original = value;
                  value = new RealmList<RealmString>();
                  for (RealmString item : original) {
                      if (item != null && !RealmObject.isManaged(item)) {
                          item = realm.U0(item);
                      }
                      value.add(item);
                  }
             }
        }
        p.e().h();
        LinkView links = p.f().k(o.o);
        // Cleared before the null check, so null empties the list, and a failing element leaves
        // the earlier ones appended.
        links.c();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {

            if (RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject)) {
                if (((io.realm.internal.RealmObjectProxy) linkedObject).e().e() != p.e()) {
                    throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
                }
                links.a(((io.realm.internal.RealmObjectProxy) linkedObject).e().f().d());
            } else {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
        }
    }

    /**
     * Same boolean read as realmGet$active, for the strictlyTouristMode column.
     */
    @Override
    public boolean realmGet$strictlyTouristMode() {
        p.e().h();
        return p.f().l(o.p);
    }

    /**
     * Same single-write pattern as realmSet$active, for the strictlyTouristMode column.
     */
    @Override
    public void realmSet$strictlyTouristMode(boolean value) {
        if (p.h()) {
              if (!p.c()) {
                  return;
              }
                p.f().i().R(o.p, p.f().d(), value, true);
                return;
         }
        p.e().h();
        p.f().j(o.p, value);
    }

    /**
     * Same string read as realmGet$name, for the displayName column.
     */
    @Override
    public String realmGet$displayName() {
        p.e().h();
        return p.f().E(o.q);
    }

    /**
     * Same two write paths as realmSet$name, for the displayName column.
     */
    @Override
    public void realmSet$displayName(String value) {
        if (p.h()) {
              if (!p.c()) {
                  return;
              }
              if (value == null) {
                  p.f().i().X(o.q, p.f().d(), true);
              } else {
                  p.f().i().Z(o.q, p.f().d(), value, true);
              }
              return;
         }
        p.e().h();
        if (value == null) {
            p.f().y(o.q);
            return;
        }
        p.f().e(o.q, (String) value);
    }

    /**
     * Null is checked first with s(). Otherwise the long is narrowed to int and boxed, so a stored
     * 7 reads back as Integer 7.
     */
    @Override
    public Integer realmGet$customStart() {
        p.e().h();
        if (p.f().s(o.r)) {
            return null;
        }
        return (int) p.f().m(o.r);
    }

    /**
     * On both paths null goes to a null write (X or y()). Any other Integer is unboxed and widened
     * to long, so Integer 7 is written as 7L.
     */
    @Override
    public void realmSet$customStart(Integer value) {
        if (p.h()) {
              if (!p.c()) {
                  return;
              }
              if (value == null) {
                  p.f().i().X(o.r, p.f().d(), true);
              } else {
                  p.f().i().W(o.r, p.f().d(), value, true);
              }
              return;
         }
        p.e().h();
        if (value == null) {
            p.f().y(o.r);
            return;
        }
        p.f().p(o.r, (long) value);
    }

    /**
     * Same null check and narrowing as realmGet$customStart, for the customEnd column.
     */
    @Override
    public Integer realmGet$customEnd() {
        p.e().h();
        if (p.f().s(o.s)) {
            return null;
        }
        return (int) p.f().m(o.s);
    }

    /**
     * Same null and unboxing handling as realmSet$customStart, for the customEnd column.
     */
    @Override
    public void realmSet$customEnd(Integer value) {
        if (p.h()) {
              if (!p.c()) {
                  return;
              }
              if (value == null) {
                  p.f().i().X(o.s, p.f().d(), true);
              } else {
                  p.f().i().W(o.s, p.f().d(), value, true);
              }
              return;
         }
        p.e().h();
        if (value == null) {
            p.f().y(o.s);
            return;
        }
        p.f().p(o.s, (long) value);
    }

    /**
     * Creates a new row keyed by newObject's id through realm.b1, then copies every other field
     * into the new proxy through its setters. Links and list items are resolved through the cache
     * or their own class's k, with the caller's update flag passed along.
     */
    public static Assignment i(Realm realm, Assignment newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        final io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Assignment) cachedRealmObject;
        }
        Assignment realmObject;
        realmObject = realm.b1(Assignment.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        // The new proxy enters the cache before any links are followed, so a link that leads back
        // to newObject resolves to this proxy instead of creating a second row.
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$description(newObject.realmGet$description());
        realmObject.realmSet$imei(newObject.realmGet$imei());
        Survey surveyObj = newObject.realmGet$survey();
        if (surveyObj == null) {
            realmObject.realmSet$survey(null);
        } else {
            // A target already copied in this pass is reused from the cache. Otherwise it goes
            // through m2.k with the same update flag and cache, and the returned object is linked.
            Survey cachesurvey = (Survey) cache.get(surveyObj);
            if (cachesurvey != null) {
                realmObject.realmSet$survey(cachesurvey);
            } else {
                realmObject.realmSet$survey(m2.k(realm, surveyObj, update, cache));
            }
        }
        realmObject.realmSet$updatedAt(newObject.realmGet$updatedAt());
        Route routeObj = newObject.realmGet$route();
        if (routeObj == null) {
            realmObject.realmSet$route(null);
        } else {
            Route cacheroute = (Route) cache.get(routeObj);
            if (cacheroute != null) {
                realmObject.realmSet$route(cacheroute);
            } else {
                realmObject.realmSet$route(w1.k(realm, routeObj, update, cache));
            }
        }
        Project projectObj = newObject.realmGet$project();
        if (projectObj == null) {
            realmObject.realmSet$project(null);
        } else {
            Project cacheproject = (Project) cache.get(projectObj);
            if (cacheproject != null) {
                realmObject.realmSet$project(cacheproject);
            } else {
                realmObject.realmSet$project(l0.k(realm, projectObj, update, cache));
            }
        }
        // Items are appended to the new row's list in source order. A null source list leaves the
        // list as b1 created it.
        RealmList<ReferenceImageSetAssignment> referenceImageSetsList = newObject.realmGet$referenceImageSets();
        if (referenceImageSetsList != null) {
            RealmList<ReferenceImageSetAssignment> referenceImageSetsRealmList = realmObject.realmGet$referenceImageSets();
            for (int i = 0; i < referenceImageSetsList.size(); i++) {
                ReferenceImageSetAssignment referenceImageSetsItem = referenceImageSetsList.get(i);
                ReferenceImageSetAssignment cachereferenceImageSets = (ReferenceImageSetAssignment) cache.get(referenceImageSetsItem);
                if (cachereferenceImageSets != null) {
                    referenceImageSetsRealmList.add(cachereferenceImageSets);
                } else {
                    referenceImageSetsRealmList.add(o1.k(realm, referenceImageSetsItem, update, cache));
                }
            }
        }
        realmObject.realmSet$active(newObject.realmGet$active());
        realmObject.realmSet$period(newObject.realmGet$period());
        realmObject.realmSet$periodInterval(newObject.realmGet$periodInterval());
        // The storesTodoCodes items are appended in the same way, resolved through the cache or
        // m1.k.
        RealmList<RealmString> storesTodoCodesList = newObject.realmGet$storesTodoCodes();
        if (storesTodoCodesList != null) {
            RealmList<RealmString> storesTodoCodesRealmList = realmObject.realmGet$storesTodoCodes();
            for (int i = 0; i < storesTodoCodesList.size(); i++) {
                RealmString storesTodoCodesItem = storesTodoCodesList.get(i);
                RealmString cachestoresTodoCodes = (RealmString) cache.get(storesTodoCodesItem);
                if (cachestoresTodoCodes != null) {
                    storesTodoCodesRealmList.add(cachestoresTodoCodes);
                } else {
                    storesTodoCodesRealmList.add(m1.k(realm, storesTodoCodesItem, update, cache));
                }
            }
        }
        realmObject.realmSet$strictlyTouristMode(newObject.realmGet$strictlyTouristMode());
        realmObject.realmSet$displayName(newObject.realmGet$displayName());
        realmObject.realmSet$customStart(newObject.realmGet$customStart());
        realmObject.realmSet$customEnd(newObject.realmGet$customEnd());
        return realmObject;
    }

    /**
     * Writes object through native table calls without building a proxy, and returns its row
     * index. cache maps each object already written to its row, so shared and cyclic links point
     * to one row.
     */
    public static long o(Realm realm, Assignment object, Map<RealmModel, Long> cache) {
        // An object that is already a proxy in a realm with the same path isn't rewritten, and its
        // existing row index is returned as is.
        if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy)object).e().e() != null && ((io.realm.internal.RealmObjectProxy)object).e().e().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.RealmObjectProxy)object).e().f().d();
        }
        Table table = realm.n1(Assignment.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.u_2.f(Assignment.class);
        long pkColumnIndex = table.x();
        long rowIndex = -1L;
        // The id getter returns int, so this boxed value is never null and the search by key
        // always runs.
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // -1 means no row has this id, so a new row is created for it. Otherwise the found row is
        // overwritten field by field.
        if (rowIndex == -1L) {
            rowIndex = OsObject.d(realm.t, table, object.realmGet$id());
        }
        // The object is registered before its links are written, so a cycle back to it reuses this
        // row.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$imei(), false);
        // A link reuses a cached row index, or first writes the target through its class's o. A
        // null link is cleared with nativeNullifyLink.
        Survey surveyObj = object.realmGet$survey();
        if (surveyObj != null) {
            Long cachesurvey = cache.get(surveyObj);
            if (cachesurvey == null) {
                cachesurvey = m2.o(realm, surveyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachesurvey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }
        Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            // The Date is stored as its millisecond value from getTime().
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Route routeObj = object.realmGet$route();
        if (routeObj != null) {
            Long cacheroute = cache.get(routeObj);
            if (cacheroute == null) {
                cacheroute = w1.o(realm, routeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheroute, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
        }
        Project projectObj = object.realmGet$project();
        if (projectObj != null) {
            Long cacheproject = cache.get(projectObj);
            if (cacheproject == null) {
                cacheproject = l0.o(realm, projectObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheproject, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }
        // The list is emptied first, so afterwards the stored list matches the object's list
        // exactly and in order. A null list leaves it empty.
        long referenceImageSetsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.k, rowIndex);
        LinkView.nativeClear(referenceImageSetsNativeLinkViewPtr);
        RealmList<ReferenceImageSetAssignment> referenceImageSetsList = object.realmGet$referenceImageSets();
        if (referenceImageSetsList != null) {
            for (ReferenceImageSetAssignment referenceImageSetsItem : referenceImageSetsList) {
                Long cachereferenceImageSets = cache.get(referenceImageSetsItem);
                if (cachereferenceImageSets == null) {
                    cachereferenceImageSets = o1.o(realm, referenceImageSetsItem, cache);
                }
                LinkView.nativeAdd(referenceImageSetsNativeLinkViewPtr, cachereferenceImageSets);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$active(), false);
        String realmGet$period = object.realmGet$period();
        if (realmGet$period != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$period, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$periodInterval(), false);
        // Same clear-then-append handling for storesTodoCodes, with items written through m1.o
        // when they aren't cached.
        long storesTodoCodesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.o, rowIndex);
        LinkView.nativeClear(storesTodoCodesNativeLinkViewPtr);
        RealmList<RealmString> storesTodoCodesList = object.realmGet$storesTodoCodes();
        if (storesTodoCodesList != null) {
            for (RealmString storesTodoCodesItem : storesTodoCodesList) {
                Long cachestoresTodoCodes = cache.get(storesTodoCodesItem);
                if (cachestoresTodoCodes == null) {
                    cachestoresTodoCodes = m1.o(realm, storesTodoCodesItem, cache);
                }
                LinkView.nativeAdd(storesTodoCodesNativeLinkViewPtr, cachestoresTodoCodes);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$strictlyTouristMode(), false);
        String realmGet$displayName = object.realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        Integer realmGet$customStart = object.realmGet$customStart();
        if (realmGet$customStart != null) {
            // The Integer is unboxed for nativeSetLong, and null takes nativeSetNull.
            Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, realmGet$customStart, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        Integer realmGet$customEnd = object.realmGet$customEnd();
        if (realmGet$customEnd != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, realmGet$customEnd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Overwrites every non-key field of the existing proxy realmObject with newObject's values and
     * returns it. The id isn't touched, because k found this row by that id. Linked objects and
     * list items are resolved with update set to true.
     */
    static Assignment p(Realm realm, Assignment realmObject, Assignment newObject, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$description(newObject.realmGet$description());
        realmObject.realmSet$imei(newObject.realmGet$imei());
        Survey surveyObj = newObject.realmGet$survey();
        if (surveyObj == null) {
            realmObject.realmSet$survey(null);
        } else {
            Survey cachesurvey = (Survey) cache.get(surveyObj);
            if (cachesurvey != null) {
                realmObject.realmSet$survey(cachesurvey);
            } else {
                realmObject.realmSet$survey(m2.k(realm, surveyObj, true, cache));
            }
        }
        realmObject.realmSet$updatedAt(newObject.realmGet$updatedAt());
        Route routeObj = newObject.realmGet$route();
        if (routeObj == null) {
            realmObject.realmSet$route(null);
        } else {
            Route cacheroute = (Route) cache.get(routeObj);
            if (cacheroute != null) {
                realmObject.realmSet$route(cacheroute);
            } else {
                realmObject.realmSet$route(w1.k(realm, routeObj, true, cache));
            }
        }
        Project projectObj = newObject.realmGet$project();
        if (projectObj == null) {
            realmObject.realmSet$project(null);
        } else {
            Project cacheproject = (Project) cache.get(projectObj);
            if (cacheproject != null) {
                realmObject.realmSet$project(cacheproject);
            } else {
                realmObject.realmSet$project(l0.k(realm, projectObj, true, cache));
            }
        }
        RealmList<ReferenceImageSetAssignment> referenceImageSetsList = newObject.realmGet$referenceImageSets();
        RealmList<ReferenceImageSetAssignment> referenceImageSetsRealmList = realmObject.realmGet$referenceImageSets();
        // Cleared before refilling, unlike in i, because the existing row may already hold items.
        // A null source list ends with the list empty.
        referenceImageSetsRealmList.clear();
        if (referenceImageSetsList != null) {
            for (int i = 0; i < referenceImageSetsList.size(); i++) {
                ReferenceImageSetAssignment referenceImageSetsItem = referenceImageSetsList.get(i);

                ReferenceImageSetAssignment cachereferenceImageSets = (ReferenceImageSetAssignment) cache.get(referenceImageSetsItem);
                if (cachereferenceImageSets != null) {
                    referenceImageSetsRealmList.add(cachereferenceImageSets);
                } else {
                    referenceImageSetsRealmList.add(o1.k(realm, referenceImageSetsItem, true, cache));
                }
            }
        }
        realmObject.realmSet$active(newObject.realmGet$active());
        realmObject.realmSet$period(newObject.realmGet$period());
        realmObject.realmSet$periodInterval(newObject.realmGet$periodInterval());
        RealmList<RealmString> storesTodoCodesList = newObject.realmGet$storesTodoCodes();
        RealmList<RealmString> storesTodoCodesRealmList = realmObject.realmGet$storesTodoCodes();
        // Same clear-then-refill step for storesTodoCodes.
        storesTodoCodesRealmList.clear();
        if (storesTodoCodesList != null) {
            for (int i = 0; i < storesTodoCodesList.size(); i++) {
                RealmString storesTodoCodesItem = storesTodoCodesList.get(i);

                RealmString cachestoresTodoCodes = (RealmString) cache.get(storesTodoCodesItem);
                if (cachestoresTodoCodes != null) {
                    storesTodoCodesRealmList.add(cachestoresTodoCodes);
                } else {
                    storesTodoCodesRealmList.add(m1.k(realm, storesTodoCodesItem, true, cache));
                }
            }
        }
        realmObject.realmSet$strictlyTouristMode(newObject.realmGet$strictlyTouristMode());
        realmObject.realmSet$displayName(newObject.realmGet$displayName());
        realmObject.realmSet$customStart(newObject.realmGet$customStart());
        realmObject.realmSet$customEnd(newObject.realmGet$customEnd());
        return realmObject;
    }

    /**
     * A link is shown only by its class name when set, and a list only by its size, so the text
     * never walks into other objects.
     */
    @Override
    public String toString() {
        // Every other getter would go through the row, so an invalid object gets this fixed text
        // instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Assignment = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imei:");
        stringBuilder.append(realmGet$imei());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{survey:");
        stringBuilder.append(realmGet$survey() != null ? "Survey" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{route:");
        stringBuilder.append(realmGet$route() != null ? "Route" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{project:");
        stringBuilder.append(realmGet$project() != null ? "Project" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referenceImageSets:");
        stringBuilder.append("RealmList<ReferenceImageSetAssignment>[").append(realmGet$referenceImageSets().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{active:");
        stringBuilder.append(realmGet$active());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{period:");
        stringBuilder.append(realmGet$period() != null ? realmGet$period() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{periodInterval:");
        stringBuilder.append(realmGet$periodInterval());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storesTodoCodes:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$storesTodoCodes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{strictlyTouristMode:");
        stringBuilder.append(realmGet$strictlyTouristMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customStart:");
        stringBuilder.append(realmGet$customStart() != null ? realmGet$customStart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customEnd:");
        stringBuilder.append(realmGet$customEnd() != null ? realmGet$customEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the same three values that equals compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = p.e().getPath();
        String tableName = p.f().i().w();
        long rowIndex = p.f().d();

        // Standard 17/31 combination: ((17*31 + hash(path))*31 + hash(table))*31 + folded row. A
        // null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high half of the long into the low half. Row 5 gives 5, and row 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when their realm path, table name and row index all match. Field
     * values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() equality means a plain Assignment never equals a proxy, even when the field
        // values match.
        if (o == null || getClass() != o.getClass()) return false;

        i aAssignment = (i)o;

        String path = p.e().getPath();
        String otherPath = aAssignment.p.e().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = p.f().i().w();
        String otherTableName = aAssignment.p.f().i().w();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (p.f().d() != aAssignment.p.f().d()) return false;

        return true;
    }

    /**
     * Adds the Assignment class to the schema only when it's absent. If it's present, the existing
     * entry is returned unchanged.
     */
    public static io.realm.RealmObjectSchema m(io.realm.RealmSchema realmSchema) {
        if (!realmSchema.c("Assignment")) {
            RealmObjectSchema realmObjectSchema = realmSchema.d("Assignment");
            // id is the only field whose call passes true for all three flags. The last flag is
            // true exactly for the primitive fields id, imei, active, periodInterval and
            // strictlyTouristMode.
            realmObjectSchema.b("id", io.realm.RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.b("name", io.realm.RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("description", io.realm.RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("imei", io.realm.RealmFieldType.INTEGER, false, false, true);
            // A linked class is added first when it's missing, so e() can return its schema for
            // the link field that follows.
            if (!realmSchema.c("Survey")) {
                m2.m(realmSchema);
            }
            realmObjectSchema.a("survey", io.realm.RealmFieldType.OBJECT, realmSchema.e("Survey"));
            realmObjectSchema.b("updatedAt", io.realm.RealmFieldType.DATE, false, false, false);
            if (!realmSchema.c("Route")) {
                w1.m(realmSchema);
            }
            realmObjectSchema.a("route", io.realm.RealmFieldType.OBJECT, realmSchema.e("Route"));
            if (!realmSchema.c("Project")) {
                l0.m(realmSchema);
            }
            realmObjectSchema.a("project", io.realm.RealmFieldType.OBJECT, realmSchema.e("Project"));
            if (!realmSchema.c("ReferenceImageSetAssignment")) {
                o1.m(realmSchema);
            }
            // A LIST field takes its element class in the same way, which is why
            // ReferenceImageSetAssignment is added first.
            realmObjectSchema.a("referenceImageSets", RealmFieldType.LIST, realmSchema.e("ReferenceImageSetAssignment"));
            realmObjectSchema.b("active", io.realm.RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("period", io.realm.RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("periodInterval", io.realm.RealmFieldType.INTEGER, false, false, true);
            if (!realmSchema.c("RealmString")) {
                m1.m(realmSchema);
            }
            realmObjectSchema.a("storesTodoCodes", RealmFieldType.LIST, realmSchema.e("RealmString"));
            realmObjectSchema.b("strictlyTouristMode", io.realm.RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("displayName", io.realm.RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("customStart", io.realm.RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.b("customEnd", io.realm.RealmFieldType.INTEGER, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.e("Assignment");
    }

    /**
     * Checks that the stored Assignment table matches the 17 expected fields and returns its
     * column indices. The first mismatch found throws RealmMigrationNeededException, carrying the
     * realm path.
     */
    public static a q(io.realm.internal.SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.Z("class_Assignment")) {
            Table table = sharedRealm.O("class_Assignment");
            final long columnCount = table.r();
            // A table with 16 columns always throws. One with 18 throws unless allowExtraColumns
            // is set, in which case the count is only logged and the checks go on with the 17
            // known names.
            if (columnCount != 17) {
                if (columnCount < 17) {
                    throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 17 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.a("Field count is more than expected - expected 17 but was %1$d", columnCount);
                } else {
                    throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 17 but was " + columnCount);
                }
            }
            // Maps column name to type, so each field check below can look up its column by name
            // whatever the column order.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.t(i), table.u(i));
            }
            // Built before the checks, and the key, nullability and link checks below use the
            // indices it resolves.
            final a columnInfo = new a(sharedRealm, table);

            // A key column must exist, and it must be the same column that a resolved for id.
            if (!table.C()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
            }
            if (table.x() != columnInfo.c) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                        "Primary Key annotation definition was changed, from field "
                                + table.t(table.x())
                                + " to field id");
            }
            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // id must be an INTEGER column that doesn't allow null (G false) and has a search
            // index (E true).
            if (columnTypes.get("id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
            }
            if (table.G(columnInfo.c)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!table.E(table.s("id"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("name")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("name") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
            }
            // The nullability rule works in both directions. String, Date and Integer fields need
            // a column that allows null (G true), and primitive fields need one that doesn't.
            if (!table.G(columnInfo.d)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("description")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("description") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'description' in existing Realm file.");
            }
            if (!table.G(columnInfo.e)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("imei")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'imei' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("imei") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'imei' in existing Realm file.");
            }
            if (table.G(columnInfo.f)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'imei' does support null values in the existing Realm file. Use corresponding boxed type for field 'imei' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("survey")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'survey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // A link column must be OBJECT, the class_Survey table must exist, and the column's
            // target from table.v() must pass D() against that table.
            if (columnTypes.get("survey") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Survey' for field 'survey'");
            }
            if (!sharedRealm.Z("class_Survey")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Survey' for field 'survey'");
            }
            Table surveyTable = sharedRealm.O("class_Survey");
            if (!table.v(columnInfo.g).D(surveyTable)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'survey': '" + table.v(columnInfo.g).w() + "' expected - was '" + surveyTable.w() + "'");
            }
            if (!columnTypes.containsKey("updatedAt")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'updatedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("updatedAt") != RealmFieldType.DATE) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'updatedAt' in existing Realm file.");
            }
            if (!table.G(columnInfo.h)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'updatedAt' is required. Either set @Required to field 'updatedAt' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("route")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'route' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("route") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Route' for field 'route'");
            }
            if (!sharedRealm.Z("class_Route")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Route' for field 'route'");
            }
            Table routeTable = sharedRealm.O("class_Route");
            if (!table.v(columnInfo.i).D(routeTable)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'route': '" + table.v(columnInfo.i).w() + "' expected - was '" + routeTable.w() + "'");
            }
            if (!columnTypes.containsKey("project")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'project' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("project") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Project' for field 'project'");
            }
            if (!sharedRealm.Z("class_Project")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Project' for field 'project'");
            }
            Table projectTable = sharedRealm.O("class_Project");
            if (!table.v(columnInfo.j).D(projectTable)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'project': '" + table.v(columnInfo.j).w() + "' expected - was '" + projectTable.w() + "'");
            }
            if (!columnTypes.containsKey("referenceImageSets")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'referenceImageSets'");
            }
            // List fields are checked in the same way: LIST type, the element table present, and
            // the target matched by D().
            if (columnTypes.get("referenceImageSets") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ReferenceImageSetAssignment' for field 'referenceImageSets'");
            }
            if (!sharedRealm.Z("class_ReferenceImageSetAssignment")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ReferenceImageSetAssignment' for field 'referenceImageSets'");
            }
            Table referenceImageSetsTable = sharedRealm.O("class_ReferenceImageSetAssignment");
            if (!table.v(columnInfo.k).D(referenceImageSetsTable)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'referenceImageSets': '" + table.v(columnInfo.k).w() + "' expected - was '" + referenceImageSetsTable.w() + "'");
            }
            if (!columnTypes.containsKey("active")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'active' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("active") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'active' in existing Realm file.");
            }
            if (table.G(columnInfo.l)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'active' does support null values in the existing Realm file. Use corresponding boxed type for field 'active' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("period")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'period' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("period") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'period' in existing Realm file.");
            }
            if (!table.G(columnInfo.m)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'period' is required. Either set @Required to field 'period' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("periodInterval")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'periodInterval' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("periodInterval") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'periodInterval' in existing Realm file.");
            }
            if (table.G(columnInfo.n)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'periodInterval' does support null values in the existing Realm file. Use corresponding boxed type for field 'periodInterval' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("storesTodoCodes")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'storesTodoCodes'");
            }
            if (columnTypes.get("storesTodoCodes") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmString' for field 'storesTodoCodes'");
            }
            if (!sharedRealm.Z("class_RealmString")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmString' for field 'storesTodoCodes'");
            }
            Table storesTodoCodesTable = sharedRealm.O("class_RealmString");
            if (!table.v(columnInfo.o).D(storesTodoCodesTable)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'storesTodoCodes': '" + table.v(columnInfo.o).w() + "' expected - was '" + storesTodoCodesTable.w() + "'");
            }
            if (!columnTypes.containsKey("strictlyTouristMode")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'strictlyTouristMode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("strictlyTouristMode") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'strictlyTouristMode' in existing Realm file.");
            }
            if (table.G(columnInfo.p)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'strictlyTouristMode' does support null values in the existing Realm file. Use corresponding boxed type for field 'strictlyTouristMode' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("displayName")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'displayName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("displayName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'displayName' in existing Realm file.");
            }
            if (!table.G(columnInfo.q)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'displayName' is required. Either set @Required to field 'displayName' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("customStart")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'customStart' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("customStart") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'customStart' in existing Realm file.");
            }
            if (!table.G(columnInfo.r)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'customStart' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'customStart' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("customEnd")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'customEnd' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("customEnd") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'customEnd' in existing Realm file.");
            }
            if (!table.G(columnInfo.s)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'customEnd' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'customEnd' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        }
        throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "The 'Assignment' class is missing from the schema for this Realm.");
    }

    /**
     * The same table name that q looks up in the shared realm.
     */
    public static String n() {
        return "class_Assignment";
    }

    /**
     * Returns a managed Assignment for object in this realm. The object itself is returned if it's
     * already managed there, a cached result if this pass already copied it, an existing row
     * overwritten by p when update is set and the id is found, and otherwise a new row from i.
     */
    public static Assignment k(Realm realm, Assignment object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            final io.realm.internal.RealmObjectProxy realmObject = (io.realm.internal.RealmObjectProxy) object;
            if (realmObject.e().e() != null) {
                // Compares field q of the object's realm with this realm's q by reference, and
                // refuses the copy when they differ.
                if (realmObject.e().e().q != realm.q) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            final io.realm.internal.RealmObjectProxy realmObject = (io.realm.internal.RealmObjectProxy) object;
            if (realmObject.e().e() != null) {
                // A proxy already in a realm at this path is returned unchanged, without copying
                // or updating.
                if (realmObject.e().e().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        final io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Assignment) cachedRealmObject;
        } else {
            Assignment realmObject = null;
            boolean canUpdate = update;
            // With update set, the row is looked up by id. -1 means there is no such row, and the
            // call falls back to i, still passing update as true.
            if (canUpdate) {
                Table table = realm.n1(Assignment.class);
                long pkColumnIndex = table.x();
                long rowIndex = table.l(pkColumnIndex, object.realmGet$id());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // context.g is set before new i(), and its values are the ones d() copies
                        // into the new proxy. finally resets them with context.a() even if
                        // construction throws.
                        context.g(realm, table.A(rowIndex), realm.u_2.f(Assignment.class), false, Collections.<String> emptyList());
                        realmObject = new i();
                        // Cached before p runs, so links that lead back to object reuse this
                        // proxy.
                        cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);
                    } finally {
                        context.a();
                    }
                }
            }
            if (canUpdate) {
                return p(realm, realmObject, object, cache);
            } else {
                return i(realm, object, update, cache);
            }
        }
    }

    /**
     * Builds a plain Assignment holding copies of realmObject's values. Links and lists are
     * followed until the depth passes maxDepth, and cache maps each managed object to its copy and
     * the depth at which it was made.
     */
    public static Assignment l(Assignment realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for null input, the copy is null, which stops the recursion.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Assignment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Assignment();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is reused as is. One made
            // deeper is refilled at this shallower depth, and its recorded depth is lowered. For
            // example, with maxDepth 2, an object first met at depth 2 has null lists; met again
            // at depth 1, it is filled again so its lists are copied.
            if (currentDepth >= cachedObject.a) {
                return (Assignment) cachedObject.b;
            } else {
                unmanagedObject = (Assignment) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$imei(realmObject.realmGet$imei());
        // Linked objects are copied one level deeper through their own class's l, sharing this
        // cache.
        unmanagedObject.realmSet$survey(m2.l(realmObject.realmGet$survey(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$route(w1.l(realmObject.realmGet$route(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$project(l0.l(realmObject.realmGet$project(), currentDepth + 1, maxDepth, cache));
        // At the depth limit, lists are set to null instead of empty. With maxDepth 0, the
        // top-level copy keeps its scalar fields and has null lists.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$referenceImageSets(null);
        } else {
            RealmList<ReferenceImageSetAssignment> managedreferenceImageSetsList = realmObject.realmGet$referenceImageSets();
            RealmList<ReferenceImageSetAssignment> unmanagedreferenceImageSetsList = new RealmList<ReferenceImageSetAssignment>();
            // The empty list is attached before it's filled, so a cycle that reaches this object
            // again through the cache sees the list already in place.
            unmanagedObject.realmSet$referenceImageSets(unmanagedreferenceImageSetsList);
            int nextDepth = currentDepth + 1;
            int size = managedreferenceImageSetsList.size();
            for (int i = 0; i < size; i++) {
                ReferenceImageSetAssignment item = o1.l(managedreferenceImageSetsList.get(i), nextDepth, maxDepth, cache);
                unmanagedreferenceImageSetsList.add(item);
            }
        }
        unmanagedObject.realmSet$active(realmObject.realmGet$active());
        unmanagedObject.realmSet$period(realmObject.realmGet$period());
        unmanagedObject.realmSet$periodInterval(realmObject.realmGet$periodInterval());
        // storesTodoCodes follows the same depth rule, with items copied through m1.l.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$storesTodoCodes(null);
        } else {
            RealmList<RealmString> managed2storesTodoCodesList = realmObject.realmGet$storesTodoCodes();
            RealmList<RealmString> unmanaged2storesTodoCodesList = new RealmList<RealmString>();
            unmanagedObject.realmSet$storesTodoCodes(unmanaged2storesTodoCodesList);
            int nextDepth = currentDepth + 1;
            int size = managed2storesTodoCodesList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = m1.l(managed2storesTodoCodesList.get(i), nextDepth, maxDepth, cache);
                unmanaged2storesTodoCodesList.add(item);
            }
        }
        unmanagedObject.realmSet$strictlyTouristMode(realmObject.realmGet$strictlyTouristMode());
        unmanagedObject.realmSet$displayName(realmObject.realmGet$displayName());
        unmanagedObject.realmSet$customStart(realmObject.realmGet$customStart());
        unmanagedObject.realmSet$customEnd(realmObject.realmGet$customEnd());
        return unmanagedObject;
    }

    // Column indices of the Assignment table, one per field in declaration order (id .. customEnd).
    static final class a extends io.realm.internal.ColumnInfo {
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;

        /**
         * Resolves each column index by field name and expected type. super(17) matches the 17
         * fields, and the assignment order follows n.
         */
        a(io.realm.internal.SharedRealm sharedRealm, Table table) {
            super(17);
            this.c = b(table, "id", RealmFieldType.INTEGER);
            this.d = b(table, "name", RealmFieldType.STRING);
            this.e = b(table, "description", RealmFieldType.STRING);
            this.f = b(table, "imei", RealmFieldType.INTEGER);
            this.g = b(table, "survey", RealmFieldType.OBJECT);
            this.h = b(table, "updatedAt", RealmFieldType.DATE);
            this.i = b(table, "route", RealmFieldType.OBJECT);
            this.j = b(table, "project", RealmFieldType.OBJECT);
            this.k = b(table, "referenceImageSets", RealmFieldType.LIST);
            this.l = b(table, "active", RealmFieldType.BOOLEAN);
            this.m = b(table, "period", RealmFieldType.STRING);
            this.n = b(table, "periodInterval", RealmFieldType.INTEGER);
            this.o = b(table, "storesTodoCodes", RealmFieldType.LIST);
            this.p = b(table, "strictlyTouristMode", RealmFieldType.BOOLEAN);
            this.q = b(table, "displayName", RealmFieldType.STRING);
            this.r = b(table, "customStart", RealmFieldType.INTEGER);
            this.s = b(table, "customEnd", RealmFieldType.INTEGER);
        }

        /**
         * Copies all indices from src through d. The mutable flag is handed to the base class.
         */
        a(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Returns a copy of this column info built through the copy constructor.
         */
        @Override
        protected final io.realm.internal.ColumnInfo c(boolean mutable) {
            return new a(this, mutable);
        }

        /**
         * Both arguments must be instances of a, or the casts throw ClassCastException. All 17
         * indices are copied from src to dst.
         */
        @Override
        protected final void d(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final a src_ = (a) src;
            final a dst_ = (a) dst;
            dst_.c = src_.c;
            dst_.d = src_.d;
            dst_.e = src_.e;
            dst_.f = src_.f;
            dst_.g = src_.g;
            dst_.h = src_.h;
            dst_.i = src_.i;
            dst_.j = src_.j;
            dst_.k = src_.k;
            dst_.l = src_.l;
            dst_.m = src_.m;
            dst_.n = src_.n;
            dst_.o = src_.o;
            dst_.p = src_.p;
            dst_.q = src_.q;
            dst_.r = src_.r;
            dst_.s = src_.s;
        }
    }
}
