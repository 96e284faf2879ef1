/*
 * Stores up to eight contextual instance handles, one per known bean identifier, and lets callers
 * create, look up, list and remove them from many threads. Each public method switches on the
 * identifier string to pick a numbered slot. A slot is a volatile handle field paired with a lock
 * that is created on first need and published with compare-and-set. Reads take a lock-free path
 * through the volatile field, while creation and removal take the slot's lock so only one thread
 * at a time runs that slot's supplier or clears it. Slots are independent, so work on one bean
 * never blocks another.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Holds the contextual instances of application-scoped beans, one field per
 * bean identifier, each guarded by its own lazily created lock.
 */
public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances
        implements ContextInstances {

    /**
     * Returns the existing handle for the bean, or creates one through the supplier. Each
     * identifier maps to the same slot number here, in getIfPresent and in remove; for example,
     * the identifier in the first case always uses slot 4. A null beanId makes the string switch
     * throw NullPointerException.
     */
    @Override
    public ContextInstanceHandle computeIfAbsent(String beanId, Supplier creationalContext) {
        switch (beanId) {
            case "sbfoKdt_N7bCLVO6sgyS4_L6g6w":
                return computeInstance4(creationalContext);
            case "d3OszmtYcfJEgu_EqbsiytgZg5I":
                return computeInstance1(creationalContext);
            case "vp275ZZxGKm2mmG97dNkv007YMI":
                return computeInstance3(creationalContext);
            case "XNMsOaekknG7BdNZ5YSUkjh1SqE":
                return computeInstance7(creationalContext);
            case "YyOd4uSZ_DXoG3BHqKrjvKscFP0":
                return computeInstance5(creationalContext);
            case "nv8n_5efjGrR4nAmeqAfVQ76X28":
                return computeInstance2(creationalContext);
            case "ucTOZ_bz2h2Qb2fnmc7JHP6LNgM":
                return computeInstance0(creationalContext);
            case "N80A159oF8msb0BBZG1sW4wdTGk":
                return computeInstance6(creationalContext);
        }
        // Reached only when no case matched, so no slot is read and no lock is created.
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    /**
     * Reads the slot's volatile field without locking. The result is null if nothing was created
     * or the slot was removed, and it may already be stale once returned. Unknown identifiers
     * throw as in computeIfAbsent.
     */
    @Override
    public ContextInstanceHandle getIfPresent(String beanId) {
        switch (beanId) {
            case "sbfoKdt_N7bCLVO6sgyS4_L6g6w":
                return instance4;
            case "d3OszmtYcfJEgu_EqbsiytgZg5I":
                return instance1;
            case "vp275ZZxGKm2mmG97dNkv007YMI":
                return instance3;
            case "XNMsOaekknG7BdNZ5YSUkjh1SqE":
                return instance7;
            case "YyOd4uSZ_DXoG3BHqKrjvKscFP0":
                return instance5;
            case "nv8n_5efjGrR4nAmeqAfVQ76X28":
                return instance2;
            case "ucTOZ_bz2h2Qb2fnmc7JHP6LNgM":
                return instance0;
            case "N80A159oF8msb0BBZG1sW4wdTGk":
                return instance6;
        }
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    /**
     * Each volatile field is copied into a local once before it is tested. A removal on another
     * thread between the null check and the add therefore can't put null into the set.
     */
    @Override
    public Set getAllPresent() {
        ContextInstanceHandle i7 = instance7;
        ContextInstanceHandle i2 = instance2;
        ContextInstanceHandle i1 = instance1;
        ContextInstanceHandle i4 = instance4;
        ContextInstanceHandle i0 = instance0;
        ContextInstanceHandle i3 = instance3;
        ContextInstanceHandle i6 = instance6;
        ContextInstanceHandle i5 = instance5;
        // A new set is built on every call. It is a snapshot, so later creations or removals don't
        // change it, and its iteration order is not the slot order.
        Set instances = new HashSet();
        if (i7 != null) { instances.add(i7); }
        if (i2 != null) { instances.add(i2); }
        if (i1 != null) { instances.add(i1); }
        if (i4 != null) { instances.add(i4); }
        if (i0 != null) { instances.add(i0); }
        if (i3 != null) { instances.add(i3); }
        if (i6 != null) { instances.add(i6); }
        if (i5 != null) { instances.add(i5); }
        return instances;
    }

    /**
     * Clears one slot and returns the handle it held, or null if the slot was empty. The handle is
     * only detached from the slot; nothing else is done with it here.
     */
    @Override
    public ContextInstanceHandle remove(String beanId) {
        switch (beanId) {
            case "sbfoKdt_N7bCLVO6sgyS4_L6g6w":
                return removeInstance4();
            case "d3OszmtYcfJEgu_EqbsiytgZg5I":
                return removeInstance1();
            case "vp275ZZxGKm2mmG97dNkv007YMI":
                return removeInstance3();
            case "XNMsOaekknG7BdNZ5YSUkjh1SqE":
                return removeInstance7();
            case "YyOd4uSZ_DXoG3BHqKrjvKscFP0":
                return removeInstance5();
            case "nv8n_5efjGrR4nAmeqAfVQ76X28":
                return removeInstance2();
            case "ucTOZ_bz2h2Qb2fnmc7JHP6LNgM":
                return removeInstance0();
            case "N80A159oF8msb0BBZG1sW4wdTGk":
                return removeInstance6();
        }
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    /**
     * Clears all eight slots, 0 through 7, before calling the consumer on any of them. The
     * consumer therefore runs with no slot lock held, after this call has emptied every slot.
     * Empty slots are skipped, and with a null consumer the slots are still cleared.
     */
    @Override
    public void removeEach(Consumer consumer) {
        ContextInstanceHandle i0 = removeInstance0();
        ContextInstanceHandle i1 = removeInstance1();
        ContextInstanceHandle i2 = removeInstance2();
        ContextInstanceHandle i3 = removeInstance3();
        ContextInstanceHandle i4 = removeInstance4();
        ContextInstanceHandle i5 = removeInstance5();
        ContextInstanceHandle i6 = removeInstance6();
        ContextInstanceHandle i7 = removeInstance7();
        if (consumer != null) {
            if (i0 != null) { consumer.accept(i0); }
            if (i1 != null) { consumer.accept(i1); }
            if (i2 != null) { consumer.accept(i2); }
            if (i3 != null) { consumer.accept(i3); }
            if (i4 != null) { consumer.accept(i4); }
            if (i5 != null) { consumer.accept(i5); }
            if (i6 != null) { consumer.accept(i6); }
            if (i7 != null) { consumer.accept(i7); }
        }
    }

    /**
     * Lock for slot 4. It stays null until a create or remove first needs it, and once set it is
     * never reset, so every later call shares the same lock.
     */
    private volatile Lock lock4;
    /**
     * The updater names its field by the string "lock4", which must match the field's name, and
     * that field must stay volatile, or building the updater fails when the class is initialized.
     */
    private static final AtomicReferenceFieldUpdater LOCK4_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock4");

    /**
     * Returns the slot's single lock, creating it on first use. If two threads race, both may
     * build a ReentrantLock, but compareAndSet lets only one store it; the loser drops its own and
     * returns the stored one, so all threads lock the same object.
     */
    private Lock lazyLock4() {
        if (lock4 == null) {
            Lock newLock = new ReentrantLock();

            if (!LOCK4_UPDATER.compareAndSet(this, null, newLock)) {
                // Someone else published the instance first
                return lock4;
            } else {
                // This thread's lock won the race and is now the field's value.
                return newLock;
            }
        }
        return lock4;
    }

    /**
     * Handle for slot 4. It is volatile so the lock-free reads in computeInstance4, getIfPresent
     * and getAllPresent see a handle stored under the lock.
     */
    private volatile ContextInstanceHandle instance4;

    /**
     * The first null test runs without the lock, so an already empty slot is skipped and no lock
     * is created. Under the lock the field is read again, so if another remover cleared it in
     * between, this call returns null rather than handing out the same handle twice.
     */
    private ContextInstanceHandle removeInstance4() {
        if (instance4 != null) {
            Lock l = lazyLock4();
            l.lock();
            ContextInstanceHandle instance = instance4;
            instance4 = null;
            l.unlock();
            return instance;
        }
        return null;
    }

    /**
     * Double-checked creation. The first read returns an existing handle with no locking.
     * Otherwise the lock is taken and the field read again, so a thread that waited behind a
     * creator gets that creator's handle instead of calling its own supplier.
     */
    private ContextInstanceHandle computeInstance4(Supplier creationalContext) {
        ContextInstanceHandle instance = instance4;
        if (instance == null) {
          Lock l = lazyLock4();
          l.lock();
          instance = instance4;
          if (instance == null) {
              try {
                  // If the supplier throws, or returns something that isn't a
                  // ContextInstanceHandle, the finally block still unlocks and the field stays
                  // null, so a later call retries with its own supplier. A supplier that returns
                  // null also leaves the slot empty, and null is returned.
                  instance4 = ((ContextInstanceHandle) creationalContext.get());
                  return instance4;
              } finally {
                  l.unlock();
              }
          } else {
              // Another thread filled the slot while this one waited, so release the lock and
              // return that handle.
              l.unlock();
          }
      }
        return instance;
    }

    /**
     * Slot 3 has the same layout as slot 4: a volatile handle, a lazily published lock and that
     * lock's field updater.
     */
    private volatile ContextInstanceHandle instance3;
    private volatile Lock lock3;
    private static final AtomicReferenceFieldUpdater LOCK3_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock3");

    /**
     * Same race rule as lazyLock4: only the compareAndSet winner's lock is ever stored for slot 3.
     */
    private Lock lazyLock3() {
        if (lock3 == null) {
            Lock newLock = new ReentrantLock();

            if (!LOCK3_UPDATER.compareAndSet(this, null, newLock)) {
                // Someone else published the instance first
                return lock3;
            } else {
                return newLock;
            }
        }
        return lock3;
    }


    /**
     * Same double-checked creation as computeInstance4, guarded by lock3.
     */
    private ContextInstanceHandle computeInstance3(Supplier creationalContext) {
        ContextInstanceHandle instance = instance3;
        if (instance == null) {
          Lock l = lazyLock3();
          l.lock();
          instance = instance3;
          if (instance == null) {
              try {
                  instance3 = ((ContextInstanceHandle) creationalContext.get());
                  return instance3;
              } finally {
                  l.unlock();
              }
          } else {
              l.unlock();
          }
      }
        return instance;
    }

    /**
     * Clears slot 3 under lock3, so it can't fall between computeInstance3's second read and its
     * store.
     */
    private ContextInstanceHandle removeInstance3() {
        if (instance3 != null) {
            Lock l = lazyLock3();
            l.lock();
            ContextInstanceHandle instance = instance3;
            instance3 = null;
            l.unlock();
            return instance;
        }
        return null;
    }

    /**
     * Lock for slot 5, created on demand by lazyLock5. The updater below must keep naming this
     * field.
     */
    private volatile Lock lock5;
    private static final AtomicReferenceFieldUpdater LOCK5_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock5");

    private Lock lazyLock5() {
        if (lock5 == null) {
            Lock newLock = new ReentrantLock();

            if (!LOCK5_UPDATER.compareAndSet(this, null, newLock)) {
                // Someone else published the instance first
                return lock5;
            } else {
                return newLock;
            }
        }
        return lock5;
    }

    /**
     * Callers for this identifier block on lock5 only while the slot is empty; once it is filled,
     * they return through the first volatile read.
     */
    private ContextInstanceHandle computeInstance5(Supplier creationalContext) {
        ContextInstanceHandle instance = instance5;
        if (instance == null) {
          Lock l = lazyLock5();
          l.lock();
          instance = instance5;
          if (instance == null) {
              try {
                  instance5 = ((ContextInstanceHandle) creationalContext.get());
                  return instance5;
              } finally {
                  l.unlock();
              }
          } else {
              l.unlock();
          }
      }
        return instance;
    }

    /**
     * Returns null without creating or touching lock5 when the slot is already empty.
     */
    private ContextInstanceHandle removeInstance5() {
        if (instance5 != null) {
            Lock l = lazyLock5();
            l.lock();
            ContextInstanceHandle instance = instance5;
            instance5 = null;
            l.unlock();
            return instance;
        }
        return null;
    }

    /**
     * These handle fields are declared after methods that use them, which Java allows; their
     * declaration order has no effect.
     */
    private volatile ContextInstanceHandle instance5;
    /**
     * Slot 0 serves the identifier in the seventh case of each switch and is the first slot
     * cleared by removeEach.
     */
    private volatile ContextInstanceHandle instance0;
    private volatile Lock lock0;
    private static final AtomicReferenceFieldUpdater LOCK0_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock0");

    private Lock lazyLock0() {
        if (lock0 == null) {
            Lock newLock = new ReentrantLock();

            if (!LOCK0_UPDATER.compareAndSet(this, null, newLock)) {
                // Someone else published the instance first
                return lock0;
            } else {
                return newLock;
            }
        }
        return lock0;
    }

    /**
     * Example: two threads call with slot 0 empty. The first takes lock0 and runs its supplier.
     * The second blocks, then reads instance0 again, finds the new handle, unlocks and returns it
     * without calling its own supplier.
     */
    private ContextInstanceHandle computeInstance0(Supplier creationalContext) {
        ContextInstanceHandle instance = instance0;
        if (instance == null) {
          Lock l = lazyLock0();
          l.lock();
          instance = instance0;
          if (instance == null) {
              try {
                  instance0 = ((ContextInstanceHandle) creationalContext.get());
                  return instance0;
              } finally {
                  l.unlock();
              }
          } else {
              l.unlock();
          }
      }
        return instance;
    }

    /**
     * Removal for slot 0, using the same unlocked pre-check and locked re-read as the other slots.
     */
    private ContextInstanceHandle removeInstance0() {
        if (instance0 != null) {
            Lock l = lazyLock0();
            l.lock();
            ContextInstanceHandle instance = instance0;
            instance0 = null;
            l.unlock();
            return instance;
        }
        return null;
    }

    /**
     * Lock for slot 1. Its updater, LOCK1_UPDATER, is declared further down but is static, so it
     * is ready before any instance method runs.
     */
    private volatile Lock lock1;

    private Lock lazyLock1() {
        if (lock1 == null) {
            Lock newLock = new ReentrantLock();

            if (!LOCK1_UPDATER.compareAndSet(this, null, newLock)) {
                // Someone else published the instance first
                return lock1;
            } else {
                return newLock;
            }
        }
        return lock1;
    }

    private volatile ContextInstanceHandle instance1;
    private volatile ContextInstanceHandle instance2;
    private static final AtomicReferenceFieldUpdater LOCK1_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock1");

    /**
     * Same pattern for slot 1. The returned handle is the field's value read right after the
     * store, while lock1 is still held.
     */
    private ContextInstanceHandle computeInstance1(Supplier creationalContext) {
        ContextInstanceHandle instance = instance1;
        if (instance == null) {
          Lock l = lazyLock1();
          l.lock();
          instance = instance1;
          if (instance == null) {
              try {
                  instance1 = ((ContextInstanceHandle) creationalContext.get());
                  return instance1;
              } finally {
                  l.unlock();
              }
          } else {
              l.unlock();
          }
      }
        return instance;
    }

    /**
     * Lock for slot 2, published by lazyLock2 below.
     */
    private volatile Lock lock2;

    /**
     * Removal for slot 1, also reached from removeEach as its second step.
     */
    private ContextInstanceHandle removeInstance1() {
        if (instance1 != null) {
            Lock l = lazyLock1();
            l.lock();
            ContextInstanceHandle instance = instance1;
            instance1 = null;
            l.unlock();
            return instance;
        }
        return null;
    }

    /**
     * Creation for slot 2. A thread that waited on lock2 returns the handle another thread stored.
     */
    private ContextInstanceHandle computeInstance2(Supplier creationalContext) {
        ContextInstanceHandle instance = instance2;
        if (instance == null) {
          Lock l = lazyLock2();
          l.lock();
          instance = instance2;
          if (instance == null) {
              try {
                  instance2 = ((ContextInstanceHandle) creationalContext.get());
                  return instance2;
              } finally {
                  l.unlock();
              }
          } else {
              l.unlock();
          }
      }
        return instance;
    }

    /**
     * Clears slot 2 under lock2, returning the handle that was actually removed.
     */
    private ContextInstanceHandle removeInstance2() {
        if (instance2 != null) {
            Lock l = lazyLock2();
            l.lock();
            ContextInstanceHandle instance = instance2;
            instance2 = null;
            l.unlock();
            return instance;
        }
        return null;
    }

    private static final AtomicReferenceFieldUpdater LOCK2_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock2");
    /**
     * Returns lock2, creating it on first need. After the first successful compareAndSet, the
     * field never changes.
     */
    private Lock lazyLock2() {
        if (lock2 == null) {
            Lock newLock = new ReentrantLock();

            if (!LOCK2_UPDATER.compareAndSet(this, null, newLock)) {
                // Someone else published the instance first
                return lock2;
            } else {
                return newLock;
            }
        }
        return lock2;
    }

    /**
     * Lock for slot 7, the slot cleared last by removeEach and added first in getAllPresent.
     */
    private volatile Lock lock7;
    private static final AtomicReferenceFieldUpdater LOCK7_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock7");

    /**
     * Same lazy publication as the other slots, applied to lock7 through LOCK7_UPDATER.
     */
    private Lock lazyLock7() {
        if (lock7 == null) {
            Lock newLock = new ReentrantLock();

            if (!LOCK7_UPDATER.compareAndSet(this, null, newLock)) {
                // Someone else published the instance first
                return lock7;
            } else {
                return newLock;
            }
        }
        return lock7;
    }

    /**
     * Lock for slot 6. Its updater, LOCK6_UPDATER, is declared after instance7.
     */
    private volatile Lock lock6;

    /**
     * Double-checked creation for slot 7, guarded by lock7.
     */
    private ContextInstanceHandle computeInstance7(Supplier creationalContext) {
        ContextInstanceHandle instance = instance7;
        if (instance == null) {
          Lock l = lazyLock7();
          l.lock();
          instance = instance7;
          if (instance == null) {
              try {
                  instance7 = ((ContextInstanceHandle) creationalContext.get());
                  return instance7;
              } finally {
                  l.unlock();
              }
          } else {
              l.unlock();
          }
      }
        return instance;
    }

    /**
     * Handle for slot 6, read without a lock by getIfPresent and getAllPresent.
     */
    private volatile ContextInstanceHandle instance6;

    /**
     * Returns null with no locking when slot 7 is empty. Otherwise it clears the slot under lock7.
     */
    private ContextInstanceHandle removeInstance7() {
        if (instance7 != null) {
            Lock l = lazyLock7();
            l.lock();
            ContextInstanceHandle instance = instance7;
            instance7 = null;
            l.unlock();
            return instance;
        }
        return null;
    }
    /**
     * Handle for slot 7. Like every handle field it must stay volatile for the unlocked fast
     * paths.
     */
    private volatile ContextInstanceHandle instance7;
    private static final AtomicReferenceFieldUpdater LOCK6_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock6");
    /**
     * Publishes the single lock for slot 6. A losing thread returns the winner's lock, never its
     * own.
     */
    private Lock lazyLock6() {
        if (lock6 == null) {
            Lock newLock = new ReentrantLock();

            if (!LOCK6_UPDATER.compareAndSet(this, null, newLock)) {
                // Someone else published the instance first
                return lock6;
            } else {
                return newLock;
            }
        }
        return lock6;
    }

    /**
     * Creation for slot 6. A failing supplier leaves instance6 null, and the lock is still
     * released.
     */
    private ContextInstanceHandle computeInstance6(Supplier creationalContext) {
        ContextInstanceHandle instance = instance6;
        if (instance == null) {
          Lock l = lazyLock6();
          l.lock();
          instance = instance6;
          if (instance == null) {
              try {
                  instance6 = ((ContextInstanceHandle) creationalContext.get());
                  return instance6;
              } finally {
                  l.unlock();
              }
          } else {
              l.unlock();
          }
      }
        return instance;
    }

    /**
     * Removal for slot 6. It holds lock6 only for the read and clear, not while anything else
     * runs.
     */
    private ContextInstanceHandle removeInstance6() {
        if (instance6 != null) {
            Lock l = lazyLock6();
            l.lock();
            ContextInstanceHandle instance = instance6;
            instance6 = null;
            l.unlock();
            return instance;
        }
        return null;
    }
}
