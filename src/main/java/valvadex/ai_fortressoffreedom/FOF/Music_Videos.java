/*
 * Defines a screen that sets its app name and title, creates four labels, a web viewer and a
 * horizontal arrangement holding a button, and opens the FOF_Records screen when that button is
 * clicked. run(CallContext) only records what to build: in the REPL it adds components at once,
 * otherwise it pushes component descriptors, events, handlers and deferred thunks onto lists.
 * $define then replays those lists in registration order to create components, register events and
 * run init thunks. The Scheme runtime reaches these methods through ModuleMethod objects whose
 * selector numbers the frame class switches on, and dispatchEvent routes component events to
 * handlers stored in the form environment.
 */
package valvadex.ai_fortressoffreedom.FOF;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * A Form that is also a Runnable: run() executes the registration body, and $define, overriding
 * the Form hook, turns the lists that body recorded into live components.
 */
public class Music_Videos extends Form implements Runnable {
    /**
     * Static handle to the current screen, cleared near the start of run(CallContext) and set to
     * this in $define only after run returns, so it is null while registration is in progress.
     */
    public static Music_Videos Music_Videos;
    /**
     * Zero-argument thunks built in the constructor; although static, they are reassigned by every
     * new instance, so they always point at the frame of the most recently constructed screen.
     */
    static ModuleMethod appPropsThunk;
    static ModuleMethod button1InitReplThunk;
    static ModuleMethod button1InitThunk;
    static ModuleMethod label1InitReplThunk;
    static ModuleMethod label1InitThunk;
    static ModuleMethod label3InitReplThunk;
    static ModuleMethod label3InitThunk;
    static ModuleMethod nullValueThunk;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields start null and are filled in $define by SlotSet using the component name
     * symbol, so each field name must equal its registered name exactly, e.g. the Button1 field
     * for the Button1 symbol.
     */
    public Button Button1;
    public HorizontalArrangement HorizontalArrangement1;
    public Label Label1;
    public Label Label2;
    public Label Label3;
    public Label Label4;
    public WebViewer WebViewer1;
    /**
     * Registration lists are built with cons, so each holds its newest entry first; $define
     * reverses the component, global-var and after-creation lists before use, but walks the event
     * list as it stands.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps names to the screen itself, each created component and each event handler;
     * global$Mnvar$Mnenvironment below holds global variable values instead.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Procedure wrappers for this screen's methods, each tied to the frame with its own selector
     * number assigned in the constructor.
     */
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Button1$Click;
    /**
     * Names, property keys and class names used by the registration code, all created once in the
     * static initializer.
     */
    static final SimpleSymbol LOOKUP_HANDLER_SYM;
    static final SimpleSymbol DISPATCH_EVENT_SYM;
    static final SimpleSymbol SEND_ERROR_SYM;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYM;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYM;
    static final SimpleSymbol ADD_TO_COMPONENTS_SYM;
    static final SimpleSymbol ADD_TO_EVENTS_SYM;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENV_SYM;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENV_SYM;
    static final SimpleSymbol LOOKUP_IN_FORM_ENV_SYM;
    static final SimpleSymbol ADD_TO_FORM_ENV_SYM;
    static final SimpleSymbol ANDROID_LOG_FORM_SYM;
    static final FString LABEL1_TYPE;
    static final SimpleSymbol PROP_VISIBLE;
    static final SimpleSymbol LABEL1_NAME;
    static final FString LABEL1_TYPE_REPL;
    static final SimpleSymbol EVENT_CLICK;
    static final SimpleSymbol BUTTON1_CLICK_HANDLER_SYM;
    static final SimpleSymbol TYPE_TEXT;
    static final PairWithPosition OPEN_SCREEN_ARG_TYPES;
    static final FString BUTTON1_TYPE;
    static final SimpleSymbol BUTTON1_NAME;
    static final FString BUTTON1_TYPE_REPL;
    static final FString HORIZONTAL_ARRANGEMENT1_TYPE;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT1_NAME;
    static final FString HORIZONTAL_ARRANGEMENT1_TYPE_REPL;
    static final FString WEBVIEWER1_TYPE;
    static final SimpleSymbol WEBVIEWER1_NAME;
    static final FString WEBVIEWER1_TYPE_REPL;
    static final FString LABEL4_TYPE;
    static final SimpleSymbol LABEL4_NAME;
    static final FString LABEL4_TYPE_REPL;
    static final FString LABEL3_TYPE;
    static final SimpleSymbol PROP_TEXT;
    static final SimpleSymbol LABEL3_NAME;
    static final FString LABEL3_TYPE_REPL;
    static final FString LABEL2_TYPE;
    static final SimpleSymbol LABEL2_NAME;
    static final FString LABEL2_TYPE_REPL;
    static final SimpleSymbol BOOLEAN_TYPE_SYM;
    static final SimpleSymbol PROP_TITLE_VISIBLE;
    static final SimpleSymbol PROP_TITLE;
    static final SimpleSymbol PROP_APP_NAME;
    static final SimpleSymbol NULL_VALUE_SYM;
    static final SimpleSymbol GET_MESSAGE_SYM;
    static final SimpleSymbol SCREEN_NAME_SYM;

    static {
        try {
            // readResolve swaps each new symbol for its canonical instance, so symbols built here
            // compare equal to the same names used elsewhere in the runtime.
            LOOKUP_HANDLER_SYM = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_EVENT_SYM = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR_SYM = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION_SYM = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENV_SYM = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENV_SYM = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENV_SYM = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENV_SYM = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM_SYM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            // Each _TYPE and _TYPE_REPL pair carries the same class name; the first goes into the
            // deferred component list, the second into the REPL call.
            LABEL1_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            PROP_VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            LABEL1_NAME = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            LABEL1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            EVENT_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            BUTTON1_CLICK_HANDLER_SYM = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
            TYPE_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // One-element list holding the text symbol with a position record attached;
            // Button1$Click passes it as the type list for the single argument of the open-screen
            // primitive.
            OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1458944664353_0.9007562735946363-0/youngandroidproject/../src/valvadex/ai_sampleuser/FOF/Music_Videos.yail", 204882);
            BUTTON1_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON1_NAME = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
            BUTTON1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            HORIZONTAL_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HORIZONTAL_ARRANGEMENT1_NAME = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            HORIZONTAL_ARRANGEMENT1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            WEBVIEWER1_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
            WEBVIEWER1_NAME = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
            WEBVIEWER1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
            LABEL4_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL4_NAME = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
            LABEL4_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            LABEL3_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            PROP_TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            LABEL3_NAME = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
            LABEL3_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            LABEL2_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL2_NAME = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
            LABEL2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            BOOLEAN_TYPE_SYM = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            PROP_TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            PROP_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            PROP_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            // Bound in the global variable environment by $define through nullValueThunk, whose
            // body returns null.
            NULL_VALUE_SYM = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE_SYM = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SCREEN_NAME_SYM = (SimpleSymbol) new SimpleSymbol("Music_Videos").readResolve();
        } catch (Throwable undeclared$) {
            // Any failure while building the constants is rethrown as it is, checked or not.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Every branch below tests runtime.$Stthis$Mnis$Mnthe$Mnrepl$St, and any value other than the
     * Boolean.FALSE object counts as REPL mode; only values produced in REPL mode are written to
     * the context's consumer.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        // The runtime module must be a Runnable; otherwise WrongType reports the failed run() call
        // with the module object as the bad argument.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable;
        try {
            runtimeRunnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runtimeRunnable.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Both environments are named after the screen symbol, giving Music_Videos and
        // Music_Videos-global-vars.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN_NAME_SYM));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SCREEN_NAME_SYM), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        Music_Videos = null;
        this.form$Mnname$Mnsymbol = SCREEN_NAME_SYM;
        // Resetting the lists to empty keeps entries from an earlier run from being replayed a
        // second time by $define.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        // The runtime module is run again after the per-screen state reset and before the REPL
        // flag is read below.
        runtimeModule = require.find("com.google.youngandroid.runtime");
        try {
            runtimeRunnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runtimeRunnable.run();
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SCREEN_NAME_SYM, PROP_APP_NAME, "FOF", TYPE_TEXT);
            runtime.setAndCoerceProperty$Ex(SCREEN_NAME_SYM, PROP_TITLE, "Music_Videos", TYPE_TEXT);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN_NAME_SYM, PROP_TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE_SYM), $result);
        } else {
            // Deferred as a Promise; $define forces it after global variables are bound and before
            // any component is created, so app name, title and the hidden title bar are applied
            // first.
            addToFormDoAfterCreation(new Promise(appPropsThunk));
        }
        this.Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME_SYM, LABEL2_TYPE_REPL, LABEL2_NAME, Boolean.FALSE), $result);
        } else {
            // Boolean.FALSE in the init-thunk slot tells $define to skip the init step for Label2;
            // Label4, WebViewer1 and HorizontalArrangement1 below use the same marker.
            addToComponents(SCREEN_NAME_SYM, LABEL2_TYPE, LABEL2_NAME, Boolean.FALSE);
        }
        this.Label3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Label3 is the only screen-level label given a text thunk, which sets its Text to
            // Music Videos.
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME_SYM, LABEL3_TYPE_REPL, LABEL3_NAME, label3InitReplThunk), $result);
        } else {
            addToComponents(SCREEN_NAME_SYM, LABEL3_TYPE, LABEL3_NAME, label3InitThunk);
        }
        this.Label4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME_SYM, LABEL4_TYPE_REPL, LABEL4_NAME, Boolean.FALSE), $result);
        } else {
            addToComponents(SCREEN_NAME_SYM, LABEL4_TYPE, LABEL4_NAME, Boolean.FALSE);
        }
        this.WebViewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME_SYM, WEBVIEWER1_TYPE_REPL, WEBVIEWER1_NAME, Boolean.FALSE), $result);
        } else {
            addToComponents(SCREEN_NAME_SYM, WEBVIEWER1_TYPE, WEBVIEWER1_NAME, Boolean.FALSE);
        }
        this.HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME_SYM, HORIZONTAL_ARRANGEMENT1_TYPE_REPL, HORIZONTAL_ARRANGEMENT1_NAME, Boolean.FALSE), $result);
        } else {
            addToComponents(SCREEN_NAME_SYM, HORIZONTAL_ARRANGEMENT1_TYPE, HORIZONTAL_ARRANGEMENT1_NAME, Boolean.FALSE);
        }
        this.Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Button1's container is HorizontalArrangement1, not the screen; because $define
            // replays descriptors in registration order, the arrangement is created and bound
            // first, so the container lookup for Button1 finds it.
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1_NAME, BUTTON1_TYPE_REPL, BUTTON1_NAME, button1InitReplThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1_NAME, BUTTON1_TYPE, BUTTON1_NAME, button1InitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Stored under the symbol Button1$Click, which lookupHandler must rebuild from the
            // component and event names for the click to reach this handler.
            runtime.addToCurrentFormEnvironment(BUTTON1_CLICK_HANDLER_SYM, this.Button1$Click);
        } else {
            addToFormEnvironment(BUTTON1_CLICK_HANDLER_SYM, this.Button1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the event is registered at once against the runtime's current form;
            // otherwise $define registers it after the screen is bound.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
        } else {
            addToEvents(BUTTON1_NAME, EVENT_CLICK);
        }
        this.Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME_SYM, LABEL1_TYPE_REPL, LABEL1_NAME, label1InitReplThunk), $result);
        } else {
            // Label1's thunk sets Visible to false, so it is created and then hidden.
            addToComponents(SCREEN_NAME_SYM, LABEL1_TYPE, LABEL1_NAME, label1InitThunk);
        }
        // Runs after every component, handler and event has been recorded or added.
        runtime.initRuntime();
    }

    /**
     * Body of the Promise queued by run in compiled mode; performs the same three property sets as
     * the REPL branch and returns the result of the last, TitleVisible set to false.
     */
    static Object setAppProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SCREEN_NAME_SYM, PROP_APP_NAME, "FOF", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(SCREEN_NAME_SYM, PROP_TITLE, "Music_Videos", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(SCREEN_NAME_SYM, PROP_TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE_SYM);
    }

    /**
     * REPL and deferred versions of each init thunk run identical setters, so a change to one must
     * be copied to its partner.
     */
    static Object setLabel3TextRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(LABEL3_NAME, PROP_TEXT, "Music Videos", TYPE_TEXT);
    }

    static Object setLabel3Text() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(LABEL3_NAME, PROP_TEXT, "Music Videos", TYPE_TEXT);
    }

    static Object setButton1TextRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, PROP_TEXT, "Home", TYPE_TEXT);
    }

    static Object setButton1Text() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, PROP_TEXT, "Home", TYPE_TEXT);
    }

    /**
     * Sets the runtime's current form to this screen before calling the open-another-screen
     * primitive with the single argument FOF_Records; dispatchEvent ignores the returned value and
     * reports true when no exception is thrown.
     */
    public Object Button1$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("FOF_Records"), OPEN_SCREEN_ARG_TYPES, "open another screen");
    }

    /**
     * Paired with hideLabel1 below; both set Label1's Visible property to false.
     */
    static Object hideLabel1Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(LABEL1_NAME, PROP_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE_SYM);
    }

    static Object hideLabel1() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(LABEL1_NAME, PROP_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE_SYM);
    }

    /**
     * Has an empty body, so every call returns at once and the messages built by callers produce
     * no output.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * put overwrites any earlier binding for the same name; the log message is formatted before
     * the put whether or not anything is logged.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(name, value);
    }

    /**
     * The Boolean.FALSE default means callers such as dispatchEvent and lookupHandler get
     * Boolean.FALSE, not null, for an unbound name.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        // Falls back to the default when there is no environment or the name is unbound.
        return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : default$Mnvalue;
    }

    /**
     * Has no null check, so it requires run to have created the form environment first.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Each entry is a pair of component name and event name, prepended; $define walks the list
     * without reversing, so events register newest first.
     */
    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
    }

    /**
     * Each descriptor is the four-element list (container type name init-thunk), which $define
     * reads back with car, cadr, caddr and cadddr.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    /**
     * Each entry is the list (var thunk); $define calls the thunk and binds var to its result.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Entries are forced by $define in the order they were added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's string form to RetValManager; a null error stays null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Calls the exception's getMessage through Kawa's named-part lookup, then raises an alert
     * titled with the YailRuntimeError error type, or Runtime Error for any other throwable, with
     * End Application as the last argument.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYM));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable undeclared$) {
            // A failure inside getMessage or the alert propagates unchecked to the caller.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns false in two cases: the component name is unbound here, or it is bound to a
     * different object than the one firing; otherwise it runs the handler and returns true unless
     * the handler throws.
     */
    @Override // com.google.appinventor.components.runtime.Form
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
        if (!isBoundInFormEnvironment(componentSymbol)) {
            // An unbound name also drops the delegation, so later events for that component and
            // event pair stop arriving here.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            return false;
        } else if (lookupInFormEnvironment(componentSymbol) != componentObject) {
            return false;
        } else {
            // For Button1 and Click this must resolve to the handler stored under Button1$Click;
            // an unbound name yields Boolean.FALSE, and applying that throws into the catch below.
            Object handler = lookupHandler(registeredComponentName, eventName);
            try {
                // The event argument array is turned into a list and spread as the handler's
                // arguments; any throwable is logged, printed, shown through processException and
                // reported as false.
                Scheme.apply.apply2(handler, LList.makeList(args, 0));
                return true;
            } catch (Throwable $ex) {
                androidLogForm($ex.getMessage());
                $ex.printStackTrace();
                processException($ex);
                return false;
            }
        }
    }

    /**
     * Null names pass through as null strings to makeFullEventName.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    /**
     * Order matters: run the body, bind the screen, register events, bind globals, force
     * after-creation thunks, then create all components, run all init thunks, and finally call
     * Initialize on each.
     */
    @Override // com.google.appinventor.components.runtime.Form
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // A failure in the body is logged and shown but does not stop $define, which goes
                // on with whatever was recorded before the failure.
                run();
            } catch (Exception ex) {
                androidLogForm(ex.getMessage());
                processException(ex);
            }
            // The screen is bound under its own name before any component is created, so
            // descriptors whose container is Music_Videos resolve to this instance.
            Music_Videos = this;
            addToFormEnvironment(SCREEN_NAME_SYM, this);
            Object events = this.events$Mnto$Mnregister;
            // Any list cell that is not a Pair raises WrongType; the same check guards each loop
            // below.
            while (events != LList.Empty) {
                Pair eventPair;
                try {
                    eventPair = (Pair) events;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, events);
                }
                events = eventPair.getCdr();
                Object eventInfo = eventPair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
            }
            try {
                // Added after the body's globals, so after the reverse it is bound last.
                addToGlobalVars(NULL_VALUE_SYM, nullValueThunk);
                Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (varValPairs != LList.Empty) {
                    Pair varValPair;
                    try {
                        varValPair = (Pair) varValPairs;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, varValPairs);
                    }
                    varValPairs = varValPair.getCdr();
                    Object var$Mnval = varValPair.getCar();
                    Object var = lists.car.apply1(var$Mnval);
                    Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // The thunk is called with no arguments and its result becomes the variable's
                    // value.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                Object afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (afterCreation != LList.Empty) {
                    Pair thunkPair;
                    try {
                        thunkPair = (Pair) afterCreation;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, afterCreation);
                    }
                    afterCreation = thunkPair.getCdr();
                    // Forces each queued Promise in registration order, e.g. appPropsThunk sets
                    // AppName, Title and TitleVisible here.
                    misc.force(thunkPair.getCar());
                }
                // The same reversed list is walked three times, so every component field and
                // environment entry exists before any init thunk runs, and every init thunk has
                // run before any Initialize call.
                LList component$Mndescriptors = lists.reverse(this.components$Mnto$Mncreate);
                Object descriptors = component$Mndescriptors;
                while (descriptors != LList.Empty) {
                    Pair descriptorPair;
                    try {
                        descriptorPair = (Pair) descriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    descriptors = descriptorPair.getCdr();
                    Object component$Mninfo = descriptorPair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    Object component$Mntype = lists.cadr.apply1(component$Mninfo);
                    Object containerName = lists.car.apply1(component$Mninfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container must already be bound: either the screen from above or a
                    // component created earlier in this same loop.
                    Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
                    // Constructs an instance of the named class with the container as its
                    // argument, e.g. a Button built inside the HorizontalArrangement1 instance.
                    Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
                    // Stores the new component in the field whose name matches the component
                    // symbol, e.g. this.Button1.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) component$Mnname;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
                    }
                    addToFormEnvironment(componentSymbol, component$Mnobject);
                }
                descriptors = component$Mndescriptors;
                while (descriptors != LList.Empty) {
                    Pair descriptorPair;
                    try {
                        descriptorPair = (Pair) descriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    descriptors = descriptorPair.getCdr();
                    Object component$Mninfo = descriptorPair.getCar();
                    Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
                    // Boolean.FALSE marks a component with no init step, as for Label2.
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                descriptors = component$Mndescriptors;
                while (descriptors != LList.Empty) {
                    Pair descriptorPair;
                    try {
                        descriptorPair = (Pair) descriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    descriptors = descriptorPair.getCdr();
                    Object component$Mninfo = descriptorPair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    // Reads each component back from its field, so a field left unset by the first
                    // pass would reach callInitialize as null.
                    callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
            } catch (YailRuntimeError $ex) {
                processException($ex);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Joins the names of the given symbols into one new symbol, e.g. Button1 and $Click give
     * Button1$Click; an argument that is not a Symbol raises WrongType.
     */
    public static SimpleSymbol appendSymbols(Object[] argsArray) throws Throwable {
        LList names = LList.Empty;
        Object rest = LList.makeList(argsArray, 0);
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object element = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) element;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, element);
            }
            // Names are prepended while walking, so the list is in reverse argument order until it
            // is reversed below.
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        // reverseInPlace restores argument order before string-append joins the names.
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Body of nullValueThunk, which supplies the value bound to *the-null-value*.
     */
    static Object returnNull() {
        return null;
    }

    /**
     * Every selector number given here must equal a case in the frame's apply and match methods,
     * or calls through that ModuleMethod fall to the ModuleBody default.
     */
    public Music_Videos() {
        ModuleInfo.register(this);
        Music_Videos$frame frame = new Music_Videos$frame();
        // The frame calls back into this instance for every instance method, so the reference is
        // set before any ModuleMethod is built.
        frame.screen = this;
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM_SYM, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENV_SYM, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENV_SYM, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENV_SYM, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENV_SYM, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS_SYM, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS_SYM, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS_SYM, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION_SYM, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 11, SEND_ERROR_SYM, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT_SYM, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER_SYM, 8194);
        nullValueThunk = new ModuleMethod(frame, 15, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime6140171982161511911.scm:542");
        this.$define = new ModuleMethod(frame, 16, "$define", 0);
        // These static thunks are reassigned on each construction and then run through the new
        // frame.
        appPropsThunk = new ModuleMethod(frame, 17, null, 0);
        label3InitReplThunk = new ModuleMethod(frame, 18, null, 0);
        label3InitThunk = new ModuleMethod(frame, 19, null, 0);
        button1InitReplThunk = new ModuleMethod(frame, 20, null, 0);
        button1InitThunk = new ModuleMethod(frame, 21, null, 0);
        this.Button1$Click = new ModuleMethod(frame, 22, BUTTON1_CLICK_HANDLER_SYM, 0);
        label1InitReplThunk = new ModuleMethod(frame, 23, null, 0);
        label1InitThunk = new ModuleMethod(frame, 24, null, 0);
    }

    @Override // java.lang.Runnable
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
        // Values written during the body are discarded through VoidConsumer; runCleanup receives
        // the saved consumer and any throwable, so error handling stays with ModuleBody.
        $ctx.consumer = VoidConsumer.instance;
        Throwable th;
        try {
            run($ctx);
            th = null;
        } catch (Throwable caught) {
            th = caught;
        }
        ModuleBody.runCleanup($ctx, th, $result);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as-is; the RuntimeException return
        // type only lets callers write throw rethrow$(...) to satisfy flow checks.
        throw (T) thrown;
    }
}
