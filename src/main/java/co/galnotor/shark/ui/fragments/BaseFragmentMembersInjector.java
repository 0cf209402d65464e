/*
 * Provides static setters that write each injected field of a BaseFragment directly, one setter
 * per field. No setter checks for null, validates its value or runs lifecycle logic, so the caller
 * decides when each field becomes available. Every setter touches exactly one field, so the
 * setters can run in any order. A second call replaces the earlier value.
 */
package co.galnotor.shark.ui.fragments;

import co.galnotor.shark.domain.dao.ActivityCategoryDao;
import co.galnotor.shark.domain.dao.ActivityDao;
import co.galnotor.shark.domain.dao.AnswerDao;
import co.galnotor.shark.domain.dao.AnswerHintDao;
import co.galnotor.shark.domain.dao.AssignmentDao;
import co.galnotor.shark.domain.dao.ChoiceDao;
import co.galnotor.shark.domain.dao.ImageDao;
import co.galnotor.shark.domain.dao.ImagesetDao;
import co.galnotor.shark.domain.dao.QuestionDao;
import co.galnotor.shark.domain.dao.QuestionnaireDao;
import co.galnotor.shark.domain.dao.SectionDao;
import co.galnotor.shark.domain.dao.StoreImageDao;
import co.galnotor.shark.domain.dao.VisitDao;
import co.galnotor.shark.helpers.SharkLogger;


import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no state; every method is static and the class is final.
 */
public final class BaseFragmentMembersInjector {
    public static void injectActivityCategoryDao(BaseFragment instance,
            ActivityCategoryDao activityCategoryDao) {
        // Assigning the protected field works because this class is in the same package as
        // BaseFragment.
        instance.activityCategoryDao = activityCategoryDao;
    }

    public static void injectActivityDao(BaseFragment instance, ActivityDao activityDao) {
        // Only the reference is stored, so the fragment shares the caller's DAO instance rather
        // than a copy.
        instance.activityDao = activityDao;
    }

    public static void injectAnswerDao(BaseFragment instance, AnswerDao answerDao) {
        instance.answerDao = answerDao;
    }

    public static void injectAnswerHintDao(BaseFragment instance, AnswerHintDao answerHintDao) {
        // This setter appears in alphabetical order here, although the field is declared near the
        // end of BaseFragment; order has no effect because each setter writes a single field.
        instance.answerHintDao = answerHintDao;
    }

    public static void injectAssignmentDao(BaseFragment instance, AssignmentDao assignmentDao) {
        instance.assignmentDao = assignmentDao;
    }

    public static void injectChoiceDao(BaseFragment instance, ChoiceDao choiceDao) {
        instance.choiceDao = choiceDao;
    }

    /**
     * eventBus must be set before onResume or onPause runs, since both call it without a null check.
     */
    public static void injectEventBus(BaseFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectImageDao(BaseFragment instance, ImageDao imageDao) {
        instance.imageDao = imageDao;
    }

    public static void injectImagesetDao(BaseFragment instance, ImagesetDao imagesetDao) {
        instance.imagesetDao = imagesetDao;
    }

    public static void injectQuestionDao(BaseFragment instance, QuestionDao questionDao) {
        instance.questionDao = questionDao;
    }

    public static void injectQuestionnaireDao(BaseFragment instance,
            QuestionnaireDao questionnaireDao) {
        instance.questionnaireDao = questionnaireDao;
    }

    /**
     * The Realm stored here is the one BaseFragment closes in onDestroy.
     */
    public static void injectRealm(BaseFragment instance, Realm realm) {
        instance.realm = realm;
    }

    public static void injectSectionDao(BaseFragment instance, SectionDao sectionDao) {
        instance.sectionDao = sectionDao;
    }

    public static void injectSharkLog(BaseFragment instance, SharkLogger sharkLog) {
        // BaseFragment itself never reads sharkLog, so only subclasses depend on this being set.
        instance.sharkLog = sharkLog;
    }

    public static void injectStoreImageDao(BaseFragment instance, StoreImageDao storeImageDao) {
        instance.storeImageDao = storeImageDao;
    }

    public static void injectVisitDao(BaseFragment instance, VisitDao visitDao) {
        instance.visitDao = visitDao;
    }

}
