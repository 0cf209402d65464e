/*
 * Lists the objects an implementing component can fill with dependencies after they have been
 * built elsewhere: the data-access classes under domain.dao, the answer builder and a store tag
 * view. Each inject method takes an existing instance and returns nothing, so the caller keeps the
 * object and its fields are set in place. The interface carries the javax.inject Singleton scope
 * together with the project's Application annotation.
 */
package co.galnotor.shark.di2;

import co.galnotor.shark.annotations.Application;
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
import co.galnotor.shark.domain.entities.builders.AnswerBuilder;
import co.galnotor.shark.ui.views.StoreTagView;

import javax.inject.Singleton;

@Singleton
@Application
public interface ApplicationComponent2 {

    void inject(AnswerBuilder answerBuilder);

    void inject(ChoiceDao choiceDao);

    void inject(VisitDao visitDao);

    void inject(ActivityCategoryDao activityCategoryDao);

    void inject(AnswerHintDao answerHintDao);

    /**
     * StoreTagView is the only view among the targets; every other one is a data-access class or
     * the answer builder.
     */
    void inject(StoreTagView storeTagView);

    void inject(ImageDao imageDao);

    void inject(ActivityDao activityDao);

    void inject(StoreImageDao storeImageDao);

    void inject(QuestionDao questionDao);

    void inject(QuestionnaireDao questionnaireDao);

    void inject(AnswerDao answerDao);

    void inject(AssignmentDao assignmentDao);

    void inject(ImagesetDao imagesetDao);

    void inject(SectionDao sectionDao);

}
