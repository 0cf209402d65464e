/*
 * Static setters that each store one dependency, six data-access objects or an event bus, into the
 * matching field of a BaseChoiceViewHolder. They share no state and can be called in any order.
 * Each call overwrites the field, and a null argument is stored as is.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import co.galnotor.shark.domain.dao.ActivityDao;
import co.galnotor.shark.domain.dao.AnswerDao;
import co.galnotor.shark.domain.dao.AnswerHintDao;
import co.galnotor.shark.domain.dao.AssignmentDao;
import co.galnotor.shark.domain.dao.ChoiceDao;
import co.galnotor.shark.domain.dao.VisitDao;


import org.greenrobot.eventbus.EventBus;

public final class BaseChoiceViewHolderMembersInjector {

  /**
   * Writes straight into the field, so the holder's field must stay visible to this package.
   */
  public static void injectActivityDao(BaseChoiceViewHolder instance, ActivityDao activityDao) {
    instance.activityDao = activityDao;
  }

  public static void injectVisitDao(BaseChoiceViewHolder instance, VisitDao visitDao) {
    instance.visitDao = visitDao;
  }

  public static void injectChoiceDao(BaseChoiceViewHolder instance, ChoiceDao choiceDao) {
    instance.choiceDao = choiceDao;
  }

  public static void injectAnswerDao(BaseChoiceViewHolder instance, AnswerDao answerDao) {
    instance.answerDao = answerDao;
  }

  public static void injectAnswerHintDao(BaseChoiceViewHolder instance, AnswerHintDao answerHintDao) {
    instance.answerHintDao = answerHintDao;
  }

  public static void injectAssignmentDao(BaseChoiceViewHolder instance, AssignmentDao assignmentDao) {
    instance.assignmentDao = assignmentDao;
  }

  public static void injectEventBus(BaseChoiceViewHolder instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
