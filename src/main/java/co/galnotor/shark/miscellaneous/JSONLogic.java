package co.galnotor.shark.miscellaneous;


import timber.log.Timber;
import co.galnotor.shark.Shark;
import co.galnotor.shark.blue.R;
import co.galnotor.shark.helpers.FileUtils;

import java.io.IOException;
import java.io.InputStream;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.ScriptableObject;

/**
 * Evaluates given json object against rule.
 *
 * <p>
 * Resource files for available libraries are defined in `/res/raw`.
 * </p>
 */
public final class JSONLogic {
    private static String originalJsonLogicLibrary;
    private static String oldJsonLogicLibrary;

    private JSONLogic() {
    }

    static {
        // Both libraries are read once, when the class is initialized. A read failure is only
        // logged and leaves that field null.
        InputStream oldLogicLibrary = Shark.getInstance().getApplicationContext().getResources()
                .openRawResource(R.raw.old_json_logic);
        try {
            oldJsonLogicLibrary = FileUtils.readStream(oldLogicLibrary);
        } catch (IOException oldLibraryException) {
            Timber.e(oldLibraryException, "old JSONLogic");
        }

        InputStream originalLogicLibrary = Shark.getInstance().getApplicationContext().getResources()
                .openRawResource(R.raw.original_json_logic);
        try {
            originalJsonLogicLibrary = FileUtils.readStream(originalLogicLibrary);
        } catch (IOException originalLibraryException) {
            Timber.e(originalLibraryException, "original JSONLogic");
        }
    }

    /**
     * Evaluates the given JSONLogic expression with the given variable values.
     *
     * @param rule                Rule of the evaluation.
     * @param data                JSON data on what will be evaluated.
     * @param isOriginalJsonLogic Whether the original or the old JSONLogic library is used.
     * @return Result of the evaluation.
     */
    public static Object evaluate(String rule, String data, boolean isOriginalJsonLogic) {
        // Every Context.enter must be paired with Context.exit on the same thread, which the
        // finally block does even when evaluation throws.
        final Context ctx = Context.enter();
        // Level -1 runs Rhino in interpreted mode, so no JVM bytecode is generated at run time, as
        // Android requires.
        ctx.setOptimizationLevel(-1);
        ScriptableObject scope;
        Object object;
        try {
            // A fresh scope on each call. The library script runs again every time, and no state
            // carries over between evaluations.
            scope = ctx.initStandardObjects();

            if (isOriginalJsonLogic) {
                // use rhino-javascript to parse JSON and evaluate them
                ctx.evaluateString(scope, originalJsonLogicLibrary, "jsonLogic", 1, null);
            } else {
                ctx.evaluateString(scope, oldJsonLogicLibrary, "jsonLogic", 1, null);
            }

            final String code = "(function (rule, data) {"
                    + " return jsonLogic.apply(JSON.parse(rule), JSON.parse(data)); })";
            Timber.d("rule : " + rule);
            Timber.d("data : " + data);
            final Function apply = (Function) ctx.evaluateString(
                    scope,
                    code,
                    "evalString",
                    1,
                    null);
            // Rule and data go in as strings and are parsed by JSON.parse inside the script, so
            // both must be valid JSON text.
            object = apply.call(ctx, scope, scope, new Object[]{rule, data});
            Timber.d("object : " + object);
        } finally {
            Context.exit();
        }

        return object;
    }
}
