/*
 * Static setters that each place one of the three DAOs into the matching field of an
 * ActivityItemHolder. They can do this only because those fields are package-visible.
 */
package co.galnotor.shark.ui.viewholders.activitylist;

import co.galnotor.shark.domain.dao.ActivityDao;
import co.galnotor.shark.domain.dao.AnswerDao;
import co.galnotor.shark.domain.dao.ChoiceDao;


public final class ActivityItemHolderInjector {
    
    public static void injectActivityDao(ActivityItemHolder activityItemHolder, ActivityDao activityDao) {
      activityItemHolder.activityDao = activityDao;
    }
    
    public static void injectAnswerDao(ActivityItemHolder activityItemHolder, AnswerDao answerDao) {
      activityItemHolder.answerDao = answerDao;
    }
    
    public static void injectChoiceDao(ActivityItemHolder activityItemHolder, ChoiceDao choiceDao) {
      activityItemHolder.choiceDao = choiceDao;
    }
}
