/*
 * Decides whether activity categories, image set types, questions, sections and choices are
 * required or visible by running their JSONLogic rules against a JSON snapshot of the current
 * visit. Each check first reads the element's constraint or validation rule; with no rule it
 * returns the element's own flag. Otherwise it serializes an inner Context (visit, store, route,
 * category, activity and optionally a question and section with their answers) through this
 * instance's mapper and evaluates the rule expression with JSONLogic.evaluate. Failures inside
 * that step are logged and answered with the same default flag.
 */
package co.galnotor.shark.miscellaneous;


import timber.log.Timber;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.ImageSetType;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Questionnaire;
import co.galnotor.shark.domain.entities.Route;
import co.galnotor.shark.domain.entities.Rule;
import co.galnotor.shark.domain.entities.Section;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.entities.context.ContextQuestion;
import co.galnotor.shark.domain.entities.context.ContextSection;
import co.galnotor.shark.domain.mixins.ActivityCategoryMixIn;
import co.galnotor.shark.domain.mixins.ActivityMixIn;
import co.galnotor.shark.domain.mixins.AnswerMixIn;
import co.galnotor.shark.domain.mixins.QuestionMixIn;
import co.galnotor.shark.domain.mixins.QuestionnaireMixIn;
import co.galnotor.shark.domain.mixins.RouteMixIn;
import co.galnotor.shark.domain.mixins.SectionMixIn;
import co.galnotor.shark.domain.mixins.StoreMixIn;
import co.galnotor.shark.domain.mixins.VisitMixIn;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.SerializationFeature;

public class RuleTable {

    /**
     * Null when built with the two-argument constructor; the Context then carries no activity, and
     * questions and sections get no answers.
     */
    private final Activity activity;
    private final ActivityCategory activityCategory;
    /**
     * Derived once from the category at construction and null whenever the category is null.
     */
    private final Questionnaire questionnaire;
    private Route route;
    private final Visit visit;
    /**
     * Configured only in the constructor; each RuleTable has its own mapper with the settings
     * below.
     */
    protected ObjectMapper objectMapper;

    /**
     * Leaves activityCategory null. The question, section, choice and image set type checks read
     * that field for getIsOriginalJsonLogic, so when their element has a rule the call throws
     * NullPointerException inside the try and the element's fallback flag is returned.
     */
    public RuleTable(Route route, Visit visit) {
        this(route, visit, null, null);
    }

    public RuleTable(Route route, Visit visit, ActivityCategory activityCategory, Activity activity) {
        // The mix-ins and visibility settings below apply to this mapper only and shape the JSON
        // that rules see.
        objectMapper = new JsonObjectMapper();
        // Mix-ins attach Jackson annotations to the domain entity classes without changing them,
        // which controls which entity properties appear in the context JSON.
        objectMapper.addMixIn(Visit.class, VisitMixIn.class);
        objectMapper.addMixIn(Question.class, QuestionMixIn.class);
        objectMapper.addMixIn(Activity.class, ActivityMixIn.class);
        objectMapper.addMixIn(Section.class, SectionMixIn.class);
        objectMapper.addMixIn(Answer.class, AnswerMixIn.class);
        objectMapper.addMixIn(Store.class, StoreMixIn.class);
        objectMapper.addMixIn(Route.class, RouteMixIn.class);
        objectMapper.addMixIn(Questionnaire.class, QuestionnaireMixIn.class);
        objectMapper.addMixIn(ActivityCategory.class, ActivityCategoryMixIn.class);
        // Fields are ignored while getters, setters and is-getters of any visibility are used, so
        // Context's private fields reach the JSON only through its public getters.
        objectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.NONE);
        objectMapper.setVisibility(PropertyAccessor.GETTER, JsonAutoDetect.Visibility.ANY);
        objectMapper.setVisibility(PropertyAccessor.SETTER, JsonAutoDetect.Visibility.ANY);
        objectMapper.setVisibility(PropertyAccessor.IS_GETTER, JsonAutoDetect.Visibility.ANY);
        // Property names come out in lower camel case, for example getActivity becomes activity,
        // unless JsonProperty overrides the name as in Context.
        objectMapper.setPropertyNamingStrategy(PropertyNamingStrategy.LOWER_CAMEL_CASE);
        // This only affects reading JSON; unknown properties are ignored instead of failing.
        objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        // Dates are written as text rather than numeric timestamps, so rules compare date strings.
        objectMapper.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false);

        this.route = route;
        this.visit = visit;
        this.activity = activity;
        this.activityCategory = activityCategory;
        this.questionnaire = (activityCategory == null) ? null : activityCategory.getQuestionnaire();
    }

    /**
     * Each overload just returns the element's rule. Null means the element has no rule, and the
     * caller then uses the element's own flag. Constraint rules drive the required checks, and
     * validation rules drive the visibility checks.
     */
    private Rule getConstraintRule(ActivityCategory t) {
        return t.getConstraintRule();
    }

    private Rule getConstraintRule(Question t) {
        return t.getConstraintRule();
    }

    private Rule getConstraintRule(Choice t) {
        return t.getConstraintRule();
    }

    private Rule getConstraintRule(Section t) {
        return t.getConstraintRule();
    }

    private Rule getValidationRule(ActivityCategory t) {
        return t.getValidationRule();
    }

    private Rule getValidationRule(Question t) {
        return t.getValidationRule();
    }

    private Rule getValidationRule(Choice t) {
        return t.getValidationRule();
    }

    private Rule getValidationRule(ImageSetType t) {
        return t.getValidationRule();
    }

    private Rule getValidationRule(Section t) {
        return t.getValidationRule();
    }

    /**
     * Context with the question and its answers from the activity, but no section.
     */
    private String provideContextAsJSON(Question question) throws JsonProcessingException {
        return objectMapper.writeValueAsString(new Context(this.getVisit(), this.getRoute(), this.getActivityCategory(), this.getActivity(), question, null));
    }

    private String provideContextAsJSON(Question question, Section section) throws JsonProcessingException {
        return objectMapper.writeValueAsString(new Context(this.getVisit(), this.getRoute(), this.getActivityCategory(), this.getActivity(), question, section));
    }

    /**
     * Context with neither a question nor a section, as used by the category and image set type
     * checks.
     */
    private String provideContextAsJSON() throws JsonProcessingException {
        return objectMapper.writeValueAsString(new Context(this.getVisit(), this.getRoute(), this.getActivityCategory(), this.getActivity(), null, null));
    }

    public Activity getActivity() {
        return this.activity;
    }

    public ActivityCategory getActivityCategory() {
        return this.activityCategory;
    }

    public Questionnaire getQuestionnaire() {
        return questionnaire;
    }

    public Route getRoute() {
        return route;
    }

    public Visit getVisit() {
        return this.visit;
    }

    /**
     * Example: with no constraint rule and minActivityCount 2 the category is required, and with 0
     * it is not. When a rule exists, its result replaces that count test.
     */
    public boolean isRequired(ActivityCategory activityCategory) {
        boolean isRequired;

        // This runs before the try, so a null category throws NullPointerException to the caller
        // instead of falling back.
        Rule constraintRule = this.getConstraintRule(activityCategory);
        try {
            if (constraintRule != null) {
                // The cast unboxes the script result. A null or non-Boolean result, such as a
                // number, throws here and ends in the catch with the count-based default.
                isRequired = (boolean) JSONLogic.evaluate(
                        constraintRule.getRealmExpression(),
                        this.provideContextAsJSON(),
                        activityCategory.getIsOriginalJsonLogic());
            } else {
                isRequired = activityCategory.getMinActivityCount() > 0;
            }
        } catch (Exception e) {
            Timber.e(e, "Should be answered, question.");
            isRequired = activityCategory.getMinActivityCount() > 0;
        }
        return isRequired;
    }

    /**
     * The library choice comes from the category given at construction, not from the image set
     * type. The context holds no question or section.
     */
    public boolean isVisible(ImageSetType imageSetType) {
        boolean isVisible;
        Rule ruleInstance = this.getValidationRule(imageSetType);
        try {
            if (ruleInstance != null) {
                isVisible = (boolean) JSONLogic.evaluate(
                        ruleInstance.getRealmExpression(),
                        this.provideContextAsJSON(),
                        activityCategory.getIsOriginalJsonLogic());
            } else {
                isVisible = imageSetType.isVisible();
            }
        } catch (Exception e) {
            Timber.e(e, "Is visible, activityCategory.");
            isVisible = imageSetType.isVisible();
        }
        return isVisible;
    }

    /**
     * The library flag is read from the category passed in, while the serialized context holds the
     * category given at construction; these two can differ.
     */
    public boolean isVisible(ActivityCategory activityCategory) {
        boolean isVisible;
        Rule ruleInstance = this.getValidationRule(activityCategory);
        try {
            if (ruleInstance != null) {
                isVisible = (boolean) JSONLogic.evaluate(
                        ruleInstance.getRealmExpression(),
                        this.provideContextAsJSON(),
                        activityCategory.getIsOriginalJsonLogic());
            } else {
                isVisible = activityCategory.isVisible();
            }
        } catch (Exception e) {
            Timber.e(e, "Is visible, activityCategory.");
            isVisible = activityCategory.isVisible();
        }
        return isVisible;
    }

    /**
     * Example: a question without a constraint rule and with isRequired true must be answered.
     * With a rule, only its boolean result decides, and isRequired is used again only if
     * evaluation fails.
     */
    public boolean shouldBeAnswered(Question question) {
        boolean shouldBeAnswered;
        Rule rule = this.getConstraintRule(question);
        try {
            if (rule != null) {
                shouldBeAnswered = (boolean) JSONLogic.evaluate(
                        rule.getRealmExpression(),
                        this.provideContextAsJSON(question),
                        activityCategory.getIsOriginalJsonLogic());
            } else {
                shouldBeAnswered = question.isRequired();
            }
        } catch (Exception e) {
            Timber.e(e, "Should be answered, question.");
            shouldBeAnswered = question.isRequired();
        }
        return shouldBeAnswered;
    }

    /**
     * Evaluates the question's validation rule against a context that includes this question's
     * answers from the activity.
     */
    public boolean isVisible(Question question) {
        boolean isVisible;
        Rule ruleInstance = this.getValidationRule(question);
        try {
            if (ruleInstance != null) {
                isVisible = (boolean) JSONLogic.evaluate(
                        ruleInstance.getRealmExpression(),
                        this.provideContextAsJSON(question),
                        activityCategory.getIsOriginalJsonLogic());
            } else {
                isVisible = question.isVisible();
            }
        } catch (Exception e) {
            Timber.e(e, "Is visible, question.");
            isVisible = question.isVisible();
        }
        return isVisible;
    }

    /**
     * Evaluates the section's constraint rule against a context built with both the question and
     * the section.
     */
    public boolean shouldBeAnswered(Question question, Section section) {
        boolean shouldBeAnswered;
        // Only the section's own rule is consulted, not the question's rule.
        Rule rule = this.getConstraintRule(section);
        try {
            if (rule != null) {
                shouldBeAnswered = (boolean) JSONLogic.evaluate(
                        rule.getRealmExpression(),
                        this.provideContextAsJSON(question, section),
                        activityCategory.getIsOriginalJsonLogic());
            } else {
                // With no section rule, the section's stored required flag decides.
                shouldBeAnswered = section.isRequired();
            }
        } catch (Exception e) {
            Timber.e(e, "Should be answered, section.");
            shouldBeAnswered = section.isRequired();
        }
        return shouldBeAnswered;
    }

    /**
     * Visibility comes from the section's validation rule, evaluated against the same
     * question-and-section context that shouldBeAnswered uses.
     */
    public boolean isVisible(Question question, Section section) {
        boolean isVisible;
        Rule ruleInstance = this.getValidationRule(section);
        try {
            if (ruleInstance != null) {
                isVisible = (boolean) JSONLogic.evaluate(
                        ruleInstance.getRealmExpression(),
                        this.provideContextAsJSON(question, section),
                        activityCategory.getIsOriginalJsonLogic());
            } else {
                isVisible = section.isVisible();
            }
        } catch (Exception e) {
            Timber.e(e, "Is visible, section.");
            isVisible = section.isVisible();
        }
        return isVisible;
    }

    /**
     * The choice itself is not put into the JSON, so a choice rule can refer only to the question,
     * the section and wider visit data.
     */
    public boolean shouldBeAnswered(Question question, Section section, Choice choice) {
        boolean shouldBeAnswered;
        Rule rule = this.getConstraintRule(choice);
        try {
            if (rule != null) {
                shouldBeAnswered = (boolean) JSONLogic.evaluate(
                        rule.getRealmExpression(),
                        this.provideContextAsJSON(question, section),
                        activityCategory.getIsOriginalJsonLogic());
            } else {
                shouldBeAnswered = choice.isRequired();
            }
        } catch (Exception e) {
            Timber.e(e, "Should be answered, choice.");
            shouldBeAnswered = choice.isRequired();
        }
        return shouldBeAnswered;
    }

    /**
     * The visibility counterpart of the choice check above, with the same question-and-section
     * context and a fallback to the choice's own visible flag.
     */
    public boolean isVisible(Question question, Section section, Choice choice) {
        boolean isVisible;
        Rule ruleInstance = this.getValidationRule(choice);
        try {
            if (ruleInstance != null) {
                isVisible = (boolean) JSONLogic.evaluate(
                        ruleInstance.getRealmExpression(),
                        this.provideContextAsJSON(question, section),
                        activityCategory.getIsOriginalJsonLogic());
            } else {
                isVisible = choice.isVisible();
            }
        } catch (Exception e) {
            Timber.e(e, "Is visible, choice.");
            isVisible = choice.isVisible();
        }
        return isVisible;
    }

    /**
     * Snapshot serialized as the data argument of every rule. Its getters give the properties
     * activity, category, question, section, route, store and visit.
     */
    public class Context {
        private final Visit visit;
        private final Store store;
        private final Route route;
        private final ActivityCategory category;
        private final Activity activity;
        private final ContextQuestion contextQuestion;
        private final ContextSection contextSection;

        public Context(Visit visit, Route route, ActivityCategory activityCategory, Activity activity, Question contextQuestion, Section contextSection) {
            this.visit = visit;
            // The store is read from the visit here, so a null visit makes the constructor throw.
            // Inside the checks that throw is caught and the fallback flag is used.
            this.store = visit.getStore();
            this.route = route;
            this.category = activityCategory;
            this.activity = activity;
            // Question and section are reduced to key and input type, plus entry type for
            // sections. The answer lists of these new containers are filled below.
            this.contextQuestion = (contextQuestion == null) ? null : new ContextQuestion(contextQuestion.getKey(), contextQuestion.getInputType());
            this.contextSection = (contextSection == null) ? null : new ContextSection(contextSection.getKey(), contextSection.getInputType(), contextSection.getEntryType());

            // Answers come only from the activity. Example: for an activity with answers to
            // questions 5 and 7 and a context question with id 5, only the question 5 answers land
            // in question.answers.
            if (activity != null) {
                // Section matching runs only in this branch because checkAndAddAnswerToSection
                // reads contextSection without a null check.
                if (this.contextSection != null) {
                    for (Answer answer : activity.getAnswers()) {
                        checkAndAddAnswerToQuestion(answer, contextQuestion, this.contextQuestion);
                        checkAndAddAnswerToSection(answer, contextSection, this.contextSection);
                    }
                } else {
                    for (Answer answer : activity.getAnswers()) {
                        checkAndAddAnswerToQuestion(answer, contextQuestion, this.contextQuestion);
                    }
                }
            }
        }

        private void checkAndAddAnswerToQuestion(Answer answer, Question contextQuestion, ContextQuestion contextQuestionContainer) {
            // The guards cover contexts with no question. The match compares against the original
            // Question's id, not the ContextQuestion's.
            if (contextQuestion != null && contextQuestionContainer != null && answer.getQuestionId().intValue() == contextQuestion.getId()) {
                contextQuestionContainer.getAnswers().add(answer);
            }
        }

        private void checkAndAddAnswerToSection(Answer answer, Section contextSection, ContextSection contextSectionContainer) {
            // Matches on the answer's choice set section id. A single answer can be added to both
            // the question list and the section list.
            if (answer.getChoiceSetSectionId() == contextSection.getId()) {
                contextSectionContainer.getAnswers().add(answer);
            }
        }

        public Activity getActivity() {
            return this.activity;
        }

        public ActivityCategory getCategory() {
            return this.category;
        }

        /**
         * Renames the property so rules address it as question rather than contextQuestion.
         */
        @JsonProperty("question")
        public ContextQuestion getContextQuestion() {
            return this.contextQuestion;
        }

        /**
         * Rules address this property as section.
         */
        @JsonProperty("section")
        public ContextSection getContextSection() {
            return this.contextSection;
        }

        public Route getRoute() {
            return this.route;
        }

        public Store getStore() {
            return this.store;
        }

        public Visit getVisit() {
            return this.visit;
        }
    }
}
