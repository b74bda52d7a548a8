/*
 * Defines a screen that sets its app name and title, creates a horizontal arrangement holding two
 * buttons, a label and a web viewer, and opens FOF_Records or Music_Videos when a button is
 * clicked. run(CallContext) records what to build, and $define replays it; More_Vision$frame routes
 * the ModuleMethods below by selector number.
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

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * A Form that is also a Runnable: run() executes the registration body, and $define turns the
 * lists that body recorded into live components.
 */
public class More_Vision extends Form implements Runnable {
  /**
   * Cleared at the start of run(CallContext) and set to this in $define once run has returned or
   * failed, so it holds the screen whose $define got furthest most recently.
   */
  public static More_Vision More_Vision;
  /**
   * Zero-argument thunks built in the constructor; each new instance points them at its own frame.
   */
  static ModuleMethod nullValueThunk;
  /**
   * In deferred mode run wraps this thunk in a Promise, which $define forces before any component
   * is created.
   */
  static ModuleMethod appPropsThunk;
  static ModuleMethod button1InitReplThunk;
  static ModuleMethod button1InitThunk;
  static ModuleMethod label1InitReplThunk;
  static ModuleMethod label1InitThunk;
  static ModuleMethod webViewer1InitReplThunk;
  static ModuleMethod webViewer1InitThunk;
  static ModuleMethod button2InitReplThunk;
  static ModuleMethod button2InitThunk;
  public Boolean $Stdebug$Mnform$St;
  /** Filled in $define by SlotSet, so each field name equals its component's symbol. */
  public HorizontalArrangement HorizontalArrangement1;
  public Button Button1;
  public Label Label1;
  public WebViewer WebViewer1;
  public Button Button2;
  /** Built with cons, so each holds its newest entry first. */
  public LList components$Mnto$Mncreate;
  /**
   * Holds (component-name . event-name) pairs; $define walks it without reversing, so events
   * register newest first, here Button2 before Button1.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Holds Promises; $define reverses the list, so they are forced in the order they were recorded.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the screen itself, each component object and each handler such as
   * Button1$Click; dispatchEvent and $define both read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Holds two-element (symbol thunk) lists; $define adds *the-null-value* at the head and then
   * reverses, so that entry is bound after any entries recorded by run.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * ModuleMethods that expose the instance methods below to Scheme callers; the constructor builds
   * them all around one shared frame.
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
  public final ModuleMethod Button2$Click;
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
  static final SimpleSymbol BUTTON2_CLICK_HANDLER_SYM;
  /**
   * One-element list holding the type text, which tells callYailPrimitive how to coerce the single
   * screen-name argument to open-another-screen.
   */
  static final PairWithPosition BUTTON2_OPEN_SCREEN_ARG_TYPES;
  static final FString BUTTON2_TYPE;
  static final SimpleSymbol BUTTON2_NAME;
  static final FString BUTTON2_TYPE_REPL;
  static final FString WEBVIEWER1_TYPE;
  static final SimpleSymbol PROP_HOME_URL;
  static final SimpleSymbol WEBVIEWER1_NAME;
  static final FString WEBVIEWER1_TYPE_REPL;
  static final FString LABEL1_TYPE;
  static final SimpleSymbol LABEL1_NAME;
  static final FString LABEL1_TYPE_REPL;
  static final SimpleSymbol EVENT_CLICK;
  static final SimpleSymbol BUTTON1_CLICK_HANDLER_SYM;
  static final PairWithPosition BUTTON1_OPEN_SCREEN_ARG_TYPES;
  static final FString BUTTON1_TYPE;
  static final SimpleSymbol PROP_TEXT;
  static final SimpleSymbol BUTTON1_NAME;
  static final FString BUTTON1_TYPE_REPL;
  static final FString HORIZONTAL_ARRANGEMENT1_TYPE;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT1_NAME;
  static final FString HORIZONTAL_ARRANGEMENT1_TYPE_REPL;
  static final SimpleSymbol BOOLEAN_TYPE_SYM;
  static final SimpleSymbol PROP_TITLE_VISIBLE;
  static final SimpleSymbol TYPE_TEXT;
  static final SimpleSymbol PROP_TITLE;
  static final SimpleSymbol PROP_APP_NAME;
  static final SimpleSymbol NULL_VALUE_SYM;
  static final SimpleSymbol GET_MESSAGE_SYM;
  static final SimpleSymbol SCREEN_NAME_SYM;

  static {
    try {
      // readResolve swaps each new symbol for its canonical instance.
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
      BUTTON2_CLICK_HANDLER_SYM = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
      // Must be assigned before the two PairWithPosition.make calls that use it as their first
      // element.
      TYPE_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      BUTTON2_OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1458944664353_0.9007562735946363-0/youngandroidproject/../src/valvadex/ai_fortressoffreedom/FOF/More_Vision.yail", 237682);
      BUTTON2_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON2_NAME = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
      BUTTON2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      WEBVIEWER1_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
      PROP_HOME_URL = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
      WEBVIEWER1_NAME = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
      WEBVIEWER1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
      LABEL1_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      LABEL1_NAME = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      LABEL1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      EVENT_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      BUTTON1_CLICK_HANDLER_SYM = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      BUTTON1_OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty, "/tmp/1458944664353_0.9007562735946363-0/youngandroidproject/../src/valvadex/ai_fortressoffreedom/FOF/More_Vision.yail", 176242);
      BUTTON1_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      PROP_TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      BUTTON1_NAME = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      BUTTON1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      HORIZONTAL_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT1_NAME = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      HORIZONTAL_ARRANGEMENT1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      BOOLEAN_TYPE_SYM = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      PROP_TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      PROP_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      PROP_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      // Bound in the global-var environment by $define to the value of nullValueThunk.
      NULL_VALUE_SYM = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE_SYM = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      // Serves as the container name for top-level components and as the base name of both
      // environments.
      SCREEN_NAME_SYM = (SimpleSymbol) new SimpleSymbol("More_Vision").readResolve();
    } catch (Throwable undeclared$) {
      // rethrow$ rethrows the original Throwable unchanged instead of wrapping it.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Any value of runtime.$Stthis$Mnis$Mnthe$Mnrepl$St other than Boolean.FALSE counts as REPL
   * mode, where each property and component is applied through the runtime at once.
   */
  public final void run(CallContext $ctx) throws Throwable {
    // Values written in REPL mode go to this consumer; when called from run() it is VoidConsumer,
    // so they are discarded.
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Example: the symbol More_Vision gives an environment named "More_Vision"; the next lines
    // give "More_Vision-global-vars".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN_NAME_SYM));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SCREEN_NAME_SYM), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    More_Vision = null;
    this.form$Mnname$Mnsymbol = SCREEN_NAME_SYM;
    // Each run starts from empty lists, and $define's loops stop only when they reach LList.Empty.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME_SYM, PROP_APP_NAME, "FOF", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME_SYM, PROP_TITLE, "More_Vision", TYPE_TEXT);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN_NAME_SYM, PROP_TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE_SYM), $result);
    } else {
      // Deferred mode stores the three screen property setters as a Promise instead of applying
      // them now, because the runtime has no built form yet.
      addToFormDoAfterCreation(new Promise(appPropsThunk));
    }
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Boolean.FALSE in the thunk slot tells $define to run no init thunk for this arrangement.
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME_SYM, HORIZONTAL_ARRANGEMENT1_TYPE_REPL, HORIZONTAL_ARRANGEMENT1_NAME, Boolean.FALSE), $result);
    } else {
      addToComponents(SCREEN_NAME_SYM, HORIZONTAL_ARRANGEMENT1_TYPE, HORIZONTAL_ARRANGEMENT1_NAME, Boolean.FALSE);
    }
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1_NAME, BUTTON1_TYPE_REPL, BUTTON1_NAME, button1InitReplThunk), $result);
    } else {
      // The container is a symbol, not an object; $define resolves it through the form
      // environment. This works only because HorizontalArrangement1 is recorded before its buttons
      // and keeps that place after the list is reversed.
      addToComponents(HORIZONTAL_ARRANGEMENT1_NAME, BUTTON1_TYPE, BUTTON1_NAME, button1InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The symbol Button1$Click is the one lookupHandler later builds from "Button1" and "Click",
      // so dispatchEvent finds this handler.
      runtime.addToCurrentFormEnvironment(BUTTON1_CLICK_HANDLER_SYM, this.Button1$Click);
    } else {
      addToFormEnvironment(BUTTON1_CLICK_HANDLER_SYM, this.Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode the event registers at once with the runtime's current form rather than
      // waiting for $define.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
    } else {
      addToEvents(BUTTON1_NAME, EVENT_CLICK);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME_SYM, LABEL1_TYPE_REPL, LABEL1_NAME, label1InitReplThunk), $result);
    } else {
      addToComponents(SCREEN_NAME_SYM, LABEL1_TYPE, LABEL1_NAME, label1InitThunk);
    }
    this.WebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME_SYM, WEBVIEWER1_TYPE_REPL, WEBVIEWER1_NAME, webViewer1InitReplThunk), $result);
    } else {
      addToComponents(SCREEN_NAME_SYM, WEBVIEWER1_TYPE, WEBVIEWER1_NAME, webViewer1InitThunk);
    }
    this.Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Button2 sits beside Button1 in HorizontalArrangement1.
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1_NAME, BUTTON2_TYPE_REPL, BUTTON2_NAME, button2InitReplThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1_NAME, BUTTON2_TYPE, BUTTON2_NAME, button2InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BUTTON2_CLICK_HANDLER_SYM, this.Button2$Click);
    } else {
      addToFormEnvironment(BUTTON2_CLICK_HANDLER_SYM, this.Button2$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2", "Click");
    } else {
      addToEvents(BUTTON2_NAME, EVENT_CLICK);
    }
    // Runs after every entry has been recorded or applied.
    runtime.initRuntime();
  }

  static Object returnNull() {
    return null;
  }

  /**
   * Applies the same three setters as the REPL branch of run and returns the TitleVisible setter's
   * result.
   */
  static Object setAppProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME_SYM, PROP_APP_NAME, "FOF", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME_SYM, PROP_TITLE, "More_Vision", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(SCREEN_NAME_SYM, PROP_TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE_SYM);
  }

  /** REPL and deferred versions of each init thunk run identical setters. */
  static Object setButton1TextRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, PROP_TEXT, "Home", TYPE_TEXT);
  }

  static Object setButton1Text() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(BUTTON1_NAME, PROP_TEXT, "Home", TYPE_TEXT);
  }

  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    // setThisForm first makes this screen the runtime's current form; the target name is passed as
    // a one-element list, matched by a one-element type list.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("FOF_Records"), BUTTON1_OPEN_SCREEN_ARG_TYPES, "open another screen");
  }

  static Object setLabel1TextRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LABEL1_NAME, PROP_TEXT, "More Vision", TYPE_TEXT);
  }

  static Object setLabel1Text() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LABEL1_NAME, PROP_TEXT, "More Vision", TYPE_TEXT);
  }

  static Object setWebViewer1HomeUrlRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(WEBVIEWER1_NAME, PROP_HOME_URL, "http://homepage.example", TYPE_TEXT);
  }

  static Object setWebViewer1HomeUrl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(WEBVIEWER1_NAME, PROP_HOME_URL, "http://homepage.example", TYPE_TEXT);
  }

  static Object setButton2TextRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, PROP_TEXT, "Music Videos", TYPE_TEXT);
  }

  static Object setButton2Text() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(BUTTON2_NAME, PROP_TEXT, "Music Videos", TYPE_TEXT);
  }

  public Object Button2$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Music_Videos"), BUTTON2_OPEN_SCREEN_ARG_TYPES, "open another screen");
  }

  /**
   * Has an empty body, so the formatted messages passed here produce no output.
   */
  public void androidLogForm(Object message) {
  }

  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
    // put replaces any earlier binding for the same name, which is how a handler or component can
    // be rebound.
    this.form$Mnenvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(Symbol name) {
    // Unbound names give Boolean.FALSE here, not null.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    // The null check means a screen whose run has not executed yet answers the default value and
    // does not throw.
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : default$Mnvalue;
  }

  /** Has no null check, so it requires run to have created the form environment first. */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  public void addToEvents(Object component$Mnname, Object event$Mnname) {
    // The inner cons makes a dotted pair, so $define reads the event name with cdr, not cadr.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    // $define reads these slots back positionally: car container, cadr type, caddr name, cadddr
    // thunk.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // A null error is sent as null; anything else is sent as its toString, e.g. a StringBuilder
    // holding "lost" sends "lost".
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(Object ex) {
    try {
      // getMessage is looked up by name and applied, so any object with that method works.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYM));
      // The alert title is the YailRuntimeError's error type when there is one, otherwise "Runtime
      // Error".
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
    // A name this screen never bound drops its delegation, so later events under that name no
    // longer reach this screen.
    if (!isBoundInFormEnvironment(componentSymbol)) {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      return false;
    } else if (lookupInFormEnvironment(componentSymbol) != componentObject) {
      return false;
    } else {
      // Example: "Button1" and "Click" give the symbol Button1$Click, which run bound to the click
      // handler.
      Object handler = lookupHandler(registeredComponentName, eventName);
      try {
        // The args array becomes a Scheme list. Any Throwable from the handler is logged, printed
        // and shown in an alert, and dispatchEvent then returns false.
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

  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Order matters: run the body, bind the screen, register events, bind globals, force
   * after-creation thunks, then create all components, run all init thunks, and call Initialize
   * on each.
   */
  @Override
  public void $define() {
    try {
      // Scheme becomes the default language before run, so the Kawa calls in run use Scheme.
      Language.setDefaults(Scheme.getInstance());
      try {
        // Only Exception is caught here, so a failing run is reported and $define goes on; other
        // Throwables reach the outer catch.
        run();
      } catch (Exception ex) {
        androidLogForm(ex.getMessage());
        processException(ex);
      }
      More_Vision = this;
      // Binding the screen name to this lets top-level components resolve their container to this
      // form.
      addToFormEnvironment(SCREEN_NAME_SYM, this);
      for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = ((Pair) events).getCdr()) {
        Object eventInfo = ((Pair) events).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }
      try {
        addToGlobalVars(NULL_VALUE_SYM, nullValueThunk);
        for (Object pairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate); pairs != LList.Empty; pairs = ((Pair) pairs).getCdr()) {
          Object var$Mnval = ((Pair) pairs).getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          // Each value thunk is called exactly once, and its result is what gets bound.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = ((Pair) thunks).getCdr()) {
          // force evaluates each Promise; for this screen that applies AppName, Title and
          // TitleVisible.
          misc.force(((Pair) thunks).getCar());
        }
        // Reversal restores recording order: HorizontalArrangement1, Button1, Label1, WebViewer1,
        // Button2. Containers are therefore created before their children.
        LList component$Mndescriptors = lists.reverse(this.components$Mnto$Mncreate);
        for (Object descriptors = component$Mndescriptors; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
          Object component$Mninfo = ((Pair) descriptors).getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          // A container that is not yet bound resolves to Boolean.FALSE, so recording order
          // decides whether nesting works.
          Object component$Mncontainer = lookupInFormEnvironment((Symbol) lists.car.apply1(component$Mninfo));
          // Invoke.make builds an instance of the class named by the type string, passing the
          // container to its constructor.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // Sets the public field whose name equals the component symbol, e.g. Button1.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          // This binding is what dispatchEvent compares by identity against the object that fired
          // an event.
          addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
        }
        // Init thunks run only after every component exists.
        for (Object descriptors = component$Mndescriptors; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
          Object init$Mnthunk = lists.cadddr.apply1(((Pair) descriptors).getCar());
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        for (Object descriptors = component$Mndescriptors; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
          // Each component is read back from its field and passed to callInitialize, in creation
          // order.
          callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(((Pair) descriptors).getCar())));
        }
      } catch (YailRuntimeError $ex) {
        processException($ex);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Every selector number given here must equal a case in More_Vision$frame, where screen is the
   * screen that the frame calls back.
   */
  public More_Vision() {
    ModuleInfo.register(this);
    More_Vision$frame frame = new More_Vision$frame();
    // frame.screen links the frame back to this instance, so every ModuleMethod built on it calls
    // this screen.
    frame.screen = this;
    // The last argument packs maximum args times 4096 plus minimum args: 4097 is exactly one, 8194
    // exactly two, 8193 one or two (the two lookupInFormEnvironment overloads), 16388 exactly
    // four, 0 none.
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
    // The thunks are static, so building a second screen repoints them at the newest frame.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime6140171982161511911.scm:542");
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    appPropsThunk = new ModuleMethod(frame, 17, null, 0);
    button1InitReplThunk = new ModuleMethod(frame, 18, null, 0);
    button1InitThunk = new ModuleMethod(frame, 19, null, 0);
    this.Button1$Click = new ModuleMethod(frame, 20, BUTTON1_CLICK_HANDLER_SYM, 0);
    label1InitReplThunk = new ModuleMethod(frame, 21, null, 0);
    label1InitThunk = new ModuleMethod(frame, 22, null, 0);
    webViewer1InitReplThunk = new ModuleMethod(frame, 23, null, 0);
    webViewer1InitThunk = new ModuleMethod(frame, 24, null, 0);
    button2InitReplThunk = new ModuleMethod(frame, 25, null, 0);
    button2InitThunk = new ModuleMethod(frame, 26, null, 0);
    this.Button2$Click = new ModuleMethod(frame, 27, BUTTON2_CLICK_HANDLER_SYM, 0);
  }

  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer $result = $ctx.consumer;
    // Swaps in VoidConsumer so values written during the REPL branch are dropped; the saved
    // consumer goes to runCleanup.
    $ctx.consumer = VoidConsumer.instance;
    Throwable th;
    try {
      run($ctx);
      th = null;
    } catch (Throwable caught) {
      th = caught;
    }
    // Any Throwable caught from run(CallContext) is passed to runCleanup rather than dropped here.
    ModuleBody.runCleanup($ctx, th, $result);
  }

  /**
   * The unchecked cast lets a checked Throwable escape without being declared; the return type
   * lets callers write throw rethrow$(...).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
