/*
 * Wraps greenDAO reads and writes for the lock model and lock log tables in RxJava Flowables. Each
 * method builds a cold Flowable with Flowable.create, so the database is touched only when a
 * subscriber arrives, and every new subscription repeats the work. The work runs on the
 * subscribing thread unless subscribeOn moves it. All methods reach the tables through
 * DbProvider.getDatabase() and its two DAOs, and an exception thrown inside a subscribe callback
 * reaches the subscriber as onError. Writes report success with a single true; reads wrap found
 * rows in a BaseModel with code 200, or raise an error for empty log queries.
 */
package com.miralor.aimi.network;

import com.miralor.aimi.data.bean.LockLog;
import com.miralor.aimi.data.db.LockLogDao;
import com.miralor.aimi.data.db.LockModelDao;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.LockModel;
import com.miralor.aimi.storage.db.DbProvider;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * Lock repository.
 */
public class LockRepository {

    /**
     * Save lock model flowable.
     *
     * @param lockModel the lock model
     * @return the flowable
     */
    public Flowable<Boolean> saveLockModel(LockModel lockModel) {
        // The callback runs once per subscription. Only one item is emitted, so
        // BackpressureStrategy.ERROR matters only when the downstream has requested nothing; that
        // subscriber then gets a MissingBackpressureException instead of the true.
        return Flowable.create(new FlowableOnSubscribe<Boolean>() {
                                   @Override
                                   public void subscribe(@NonNull FlowableEmitter<Boolean> emitter) throws Exception {

                                       // insertOrReplace writes the row and overwrites a
                                       // conflicting existing row instead of failing on the
                                       // duplicate. If it throws, no true is emitted and the
                                       // exception goes to onError.
                                       DbProvider.getDatabase().getLockModelDao().insertOrReplace(lockModel);
                                       // The true is only a success signal; it does not say
                                       // whether the row was new or replaced.
                                       emitter.onNext(true);
                                       emitter.onComplete();
                                   }
                               }
                , BackpressureStrategy.ERROR);
    }

    /**
     * Save lock models flowable.
     *
     * @param lockModels the lock models
     * @return the flowable
     */
    public Flowable<Boolean> saveLockModels(List<LockModel> lockModels) {
        return Flowable.create(new FlowableOnSubscribe<Boolean>() {
                                   @Override
                                   public void subscribe(@NonNull FlowableEmitter<Boolean> emitter) throws Exception {
                                       // insertOrReplaceInTx writes the whole list inside one
                                       // transaction, so an exception leaves none of the models
                                       // stored and leads to onError. An empty list writes nothing
                                       // and still emits true.
                                       DbProvider.getDatabase().getLockModelDao().insertOrReplaceInTx(lockModels);
                                       emitter.onNext(true);
                                       emitter.onComplete();
                                   }
                               }
                , BackpressureStrategy.ERROR);
    }

    /**
     * Save lock log flowable.
     *
     * @param lockLog the lock log
     * @return the flowable
     */
    public Flowable<Boolean> saveLockLog(LockLog lockLog) {
        return Flowable.create(new FlowableOnSubscribe<Boolean>() {
                                   @Override
                                   public void subscribe(@NonNull FlowableEmitter<Boolean> emitter) throws Exception {
                                       // Stores one log with the same replace-on-conflict rule as
                                       // saveLockModel, so a log whose key is already present
                                       // overwrites the stored row.
                                       DbProvider.getDatabase().getLockLogDao().insertOrReplace(lockLog);
                                       emitter.onNext(true);
                                       emitter.onComplete();

                                   }
                               }
                , BackpressureStrategy.ERROR);
    }

    /**
     * Load lock model flowable.
     *
     * @param deviceId the device id
     * @return the flowable
     */
    public Flowable<BaseModel<LockModel>> loadLockModel(String deviceId) {
        // Looks up the stored model for one device and emits exactly one BaseModel, whichever
        // branch runs.
        return Flowable.create(new FlowableOnSubscribe<BaseModel<LockModel>>() {
                                   @Override
                                   public void subscribe(@NonNull FlowableEmitter<BaseModel<LockModel>> emitter) throws Exception {
                                       // Matches on the DeviceId column. If several rows share
                                       // that id, only the first one the query returns is used,
                                       // and no ordering is set.
                                       List<LockModel> list = DbProvider.getDatabase().getLockModelDao().queryBuilder()
                                               .where(LockModelDao.Properties.DeviceId.eq(deviceId)).list();
                                       // No match yields a BaseModel from the no-argument
                                       // constructor, whose code is not set here. Callers can tell
                                       // the two outcomes apart by checking for 200.
                                       if (list == null || list.isEmpty()) {
                                           emitter.onNext(new BaseModel<LockModel>());
                                       } else {
                                           // A hit is marked with code 200 and carries only the
                                           // first matching model as data.
                                           BaseModel<LockModel> model = new BaseModel<>();
                                           model.setCode(200);
                                           model.setData(list.get(0));
                                           emitter.onNext(model);
                                       }


                                   }
                               }
                , BackpressureStrategy.ERROR);
    }

    /**
     * Delete lock log flowable.
     *
     * @param id the id
     * @return the flowable
     */
    public Flowable<Boolean> deleteLockLog(long id) {
        return Flowable.create(new FlowableOnSubscribe<Boolean>() {
                                   @Override
                                   public void subscribe(@NonNull FlowableEmitter<Boolean> emitter) throws Exception {
                                       // Deletes the log whose id equals the argument; an id with
                                       // no row deletes nothing and still emits true.
                                       // executeDeleteWithoutDetachingEntities runs the SQL delete
                                       // without detaching entities from the session's identity
                                       // scope, so objects loaded earlier stay in that cache.
                                       DbProvider.getDatabase().getLockLogDao().queryBuilder()
                                               .where(LockLogDao.Properties.id.eq(id))
                                               .buildDelete().executeDeleteWithoutDetachingEntities();
                                       emitter.onNext(true);
                                       emitter.onComplete();
                                   }
                               }
                , BackpressureStrategy.ERROR);
    }

    /**
     * Delete lock logs before flowable.
     *
     * @param id the id
     * @return the flowable
     */
    public Flowable<Boolean> deleteLockLogsBefore(long id) {
        return Flowable.create(new FlowableOnSubscribe<Boolean>() {
                                   @Override
                                   public void subscribe(@NonNull FlowableEmitter<Boolean> emitter) throws Exception {
                                       // lt is a strict less-than. For id 10, rows 1 to 9 are
                                       // removed and row 10 and later stay. As in deleteLockLog,
                                       // entities already loaded are not detached from the session
                                       // cache.
                                       DbProvider.getDatabase().getLockLogDao().queryBuilder()
                                               .where(LockLogDao.Properties.id.lt(id))
                                               .buildDelete().executeDeleteWithoutDetachingEntities();
                                       emitter.onNext(true);
                                       emitter.onComplete();
                                   }
                               }
                , BackpressureStrategy.ERROR);
    }

    /**
     * Delete lock logs by key flowable.
     *
     * @param correlationId the correlation id
     * @return the flowable
     */
    public Flowable<Boolean> deleteLockLogsByKey(String correlationId) {
        return Flowable.create(new FlowableOnSubscribe<Boolean>() {
                                   @Override
                                   public void subscribe(FlowableEmitter<Boolean> emitter) throws Exception {
                                       // Removes every log whose correlationid equals the
                                       // argument, however many there are, regardless of their row
                                       // ids. Zero matches still emit true.
                                       DbProvider.getDatabase().getLockLogDao().queryBuilder()
                                               .where(LockLogDao.Properties.correlationid.eq(correlationId))
                                               .buildDelete().executeDeleteWithoutDetachingEntities();
                                       emitter.onNext(true);
                                       emitter.onComplete();
                                   }
                               }
                , BackpressureStrategy.ERROR);
    }

    /**
     * Clear all flowable.
     *
     * @return the flowable
     */
    public Flowable<Boolean> clearAll() {
        return Flowable.create(new FlowableOnSubscribe<Boolean>() {
                                   @Override
                                   public void subscribe(@NonNull FlowableEmitter<Boolean> emitter) throws Exception {
                                       // The two deleteAll calls are not wrapped in one
                                       // transaction. If the log delete throws, the lock models
                                       // are already gone and the subscriber gets onError rather
                                       // than true.
                                       DbProvider.getDatabase().getLockModelDao().deleteAll();
                                       DbProvider.getDatabase().getLockLogDao().deleteAll();
                                       emitter.onNext(true);
                                       emitter.onComplete();
                                   }
                               }
                , BackpressureStrategy.ERROR);
    }

    /**
     * Load lock models flowable.
     *
     * @return the flowable
     */
    public Flowable<BaseModel<List<LockModel>>> loadLockModels() {
        // Hands out the cached lock models only while the cache is fresh; an empty or stale cache
        // produces no item at all.
        return Flowable.create(new FlowableOnSubscribe<BaseModel<List<LockModel>>>() {
                                   @Override
                                   public void subscribe(@NonNull FlowableEmitter<BaseModel<List<LockModel>>> emitter) throws Exception {
                                       // Reads every lock model with no ordering, so list.get(0)
                                       // below is whichever row the database returns first.
                                       List<LockModel> list = DbProvider.getDatabase().getLockModelDao().queryBuilder().list();
                                       // Freshness is judged by the first row alone against
                                       // 1000*60*60*24 = 86,400,000 ms, one day. A row cached 25
                                       // hours ago gives 90,000,000 ms, which is over the limit,
                                       // so the cache is dropped. One cached 23 hours ago gives
                                       // 82,800,000 ms and is kept. Cache dates of later rows
                                       // never affect the decision.
                                       if (list == null || list.size() == 0 || System.currentTimeMillis() - list.get(0).getCacheDate().getTime() > 1000 * 60 * 60 * 24) {
                                           // The table is cleared on both the empty and the stale
                                           // branch, and deleting from an empty table changes
                                           // nothing. The subscriber then sees onComplete with no
                                           // item in place of data.
                                           DbProvider.getDatabase().getLockModelDao().deleteAll();
                                           emitter.onComplete();
                                       } else {
                                           // Fresh data goes out with code 200 and the whole list,
                                           // not just the first row that was checked.
                                           BaseModel<List<LockModel>> model = new BaseModel<>();
                                           model.setCode(200);
                                           model.setData(list);
                                           emitter.onNext(model);
                                       }

                                   }
                               }
                , BackpressureStrategy.ERROR);
    }

    /**
     * Load unuploaded lock logs flowable.
     *
     * @return the flowable
     */
    public Flowable<List<LockLog>> loadUnuploadedLockLogs() {
        return Flowable.create(emitter -> {
                                   // The query has no where clause, so it returns every stored
                                   // log, whatever its upload state, in ascending id order.
                                   List<LockLog> list = DbProvider.getDatabase().getLockLogDao().queryBuilder().orderAsc(LockLogDao.Properties.id).list();
                                   // An empty table is reported as an error, not as an empty list.
                                   // The isCancelled check matters because onError after
                                   // cancellation would go to RxJavaPlugins as an undeliverable
                                   // error.
                                   if (list == null || list.isEmpty()) {
                                       if (!emitter.isCancelled()) {
                                           emitter.onError(new Throwable("no un-upload lock-logs"));
                                       }
                                   } else {
                                       emitter.onNext(list);
                                       emitter.onComplete();
                                   }

                               }
                , BackpressureStrategy.ERROR);
    }

    /**
     * Load unuploaded lock logs by key flowable.
     *
     * @param correlationId the correlation id
     * @return the flowable
     */
    public Flowable<List<LockLog>> loadUnuploadedLockLogsByKey(String correlationId) {
        return Flowable.create(new FlowableOnSubscribe<List<LockLog>>() {
                                   @Override
                                   public void subscribe(FlowableEmitter<List<LockLog>> emitter) throws Exception {
                                       // Same as loadUnuploadedLockLogs, but narrowed to logs
                                       // whose correlationid matches, still in ascending id order.
                                       List<LockLog> list = DbProvider.getDatabase().getLockLogDao().queryBuilder()
                                               .where(LockLogDao.Properties.correlationid.eq(correlationId))
                                               .orderAsc(LockLogDao.Properties.id).list();
                                       if (list == null || list.isEmpty()) {
                                           // An empty result is an error here too, raised only
                                           // while the subscriber is still there.
                                           if (!emitter.isCancelled()) {
                                               emitter.onError(new Throwable("no un-upload lock-logs"));
                                           }
                                       } else {
                                           emitter.onNext(list);
                                           emitter.onComplete();
                                       }

                                   }
                               }
                , BackpressureStrategy.ERROR);
    }

    /**
     * Replace lock models flowable.
     *
     * @param lockModels the lock models
     * @return the flowable
     */
    public Flowable<Boolean> replaceLockModels(List<LockModel> lockModels) {
        // Replaces the whole stored set of lock models with the given list; an empty list leaves
        // the table empty.
        return Flowable.create(new FlowableOnSubscribe<Boolean>() {
                                   @Override
                                   public void subscribe(@NonNull FlowableEmitter<Boolean> emitter) throws Exception {

                                       // The two calls run in sequence inside one transaction. If
                                       // the insert throws, the delete is rolled back and onError
                                       // follows.
                                       LockModelDao dao = DbProvider.getDatabase().getLockModelDao();
                                       dao.getSession().runInTx(() -> {
                                           dao.deleteAll();
                                           dao.insertOrReplaceInTx(lockModels);
                                       });

                                       // Reached only after runInTx has returned, so the true
                                       // means the delete and insert have both been committed.
                                       emitter.onNext(true);
                                       emitter.onComplete();
                                   }
                               }
                , BackpressureStrategy.ERROR);

    }
}
