/*
 * Builds one screen: a web viewer, a horizontal arrangement holding a button, and a click handler
 * that opens another screen. run(ctx) declares everything. When
 * runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is not FALSE it sets properties and adds components at
 * once. Otherwise it queues a form-property promise, component descriptors, the handler binding
 * and event pairs on the instance lists. $define calls run, publishes the instance and then works
 * through those queues in a fixed order. The form environment maps symbols to the screen, its
 * components and the handler, and dispatchEvent uses it to route events.
 */
package valvadex.ai_fortressoffreedom.FOF;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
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

public class BOOTS extends Form implements Runnable {
  /**
   * Holds null for the whole of run(ctx) and is set to this only after run returns inside $define.
   */
  public static BOOTS BOOTS;

  /**
   * The six thunk fields are nulled in the static block and reassigned by every constructor call,
   * so the frame of the most recently constructed instance serves them.
   */
  static ModuleMethod nullValueThunk;

  static ModuleMethod formPropertiesThunk;

  static ModuleMethod webViewerHomeUrlReplThunk;

  static ModuleMethod webViewerHomeUrlThunk;

  static ModuleMethod button1TextReplThunk;

  static ModuleMethod button1TextThunk;

  /**
   * Every symbol and FString below is assigned in the static initializer and shared by all
   * instances.
   */
  static final SimpleSymbol LOOKUP_HANDLER;

  static final SimpleSymbol DISPATCH_EVENT;

  static final SimpleSymbol SEND_ERROR;

  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;

  static final SimpleSymbol ADD_TO_GLOBAL_VARS;

  static final SimpleSymbol ADD_TO_COMPONENTS;

  static final SimpleSymbol ADD_TO_EVENTS;

  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;

  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;

  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;

  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;

  static final SimpleSymbol ANDROID_LOG_FORM;

  static final SimpleSymbol CLICK;

  static final SimpleSymbol BUTTON1_CLICK;

  static final SimpleSymbol TEXT_TYPE;

  static final PairWithPosition OPEN_SCREEN_ARG_TYPES;

  /**
   * Holds the same class name as BUTTON_CLASS_NAME; this one goes into queued descriptors for
   * Invoke.make, the other into the REPL path.
   */
  static final FString BUTTON_TYPE_NAME;

  static final SimpleSymbol TEXT_PROPERTY;

  static final SimpleSymbol BUTTON1;

  static final FString BUTTON_CLASS_NAME;

  static final FString HORIZONTAL_ARRANGEMENT_TYPE_NAME;

  static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;

  static final FString HORIZONTAL_ARRANGEMENT_CLASS_NAME;

  static final FString WEB_VIEWER_TYPE_NAME;

  static final SimpleSymbol HOME_URL;

  static final SimpleSymbol WEB_VIEWER1;

  static final FString WEB_VIEWER_CLASS_NAME;

  static final SimpleSymbol TYPE_BOOLEAN;

  static final SimpleSymbol TITLE_VISIBLE;

  static final SimpleSymbol TITLE;

  static final SimpleSymbol APP_NAME;

  static final SimpleSymbol NULL_VALUE;

  static final SimpleSymbol GET_MESSAGE;

  static final SimpleSymbol SCREEN_NAME;

  /**
   * Each of these wraps a selector number that BootsFrame maps back to a method of this class;
   * they are built in the constructor.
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

  public Boolean $Stdebug$Mnform$St;

  /**
   * The three component fields are nulled during run and filled in $define by SlotSet using the
   * component symbol as the field name, so each field name must equal its symbol's text.
   */
  public Button Button1;

  public HorizontalArrangement HorizontalArrangement1;

  public WebViewer WebViewer1;

  /**
   * These four lists are built by consing onto the front, so they hold entries newest first.
   */
  public LList components$Mnto$Mncreate;

  public LList events$Mnto$Mnregister;

  public LList form$Mndo$Mnafter$Mncreation;

  /**
   * Named after the screen symbol; it receives the handler in run and the screen and components in
   * $define.
   */
  public Environment form$Mnenvironment;

  public Symbol form$Mnname$Mnsymbol;

  /**
   * Named by appending "-global-vars" to the screen name, giving "BOOTS-global-vars".
   */
  public Environment global$Mnvar$Mnenvironment;

  public LList global$Mnvars$Mnto$Mncreate;

  @Override
  public void run() {
    // The consumer is swapped for VoidConsumer so values written by run(ctx) are discarded;
    // runCleanup restores the saved consumer and rethrows any captured failure.
    CallContext $ctx = CallContext.getInstance();
    Consumer $consumer = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable $ex;
    try {
      run($ctx);
      $ex = null;
    } catch (Throwable ex) {
      $ex = ex;
    }
    ModuleBody.runCleanup($ctx, $ex, $consumer);
  }

  public void run(final CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN_NAME));
    FString globalEnvName = strings.stringAppend(misc.symbol$To$String(SCREEN_NAME), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalEnvName == null ? null : globalEnvName.toString());
    // The static field is cleared here and set again in $define after run returns.
    BOOTS = null;
    this.form$Mnname$Mnsymbol = SCREEN_NAME;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // In REPL mode the three form properties are applied now; otherwise they wait in a promise
    // that $define forces after the global variables are created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, APP_NAME, "FOF", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN_NAME, TITLE, "BOOTS", TEXT_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN_NAME, TITLE_VISIBLE, Boolean.FALSE, TYPE_BOOLEAN), $result);
    } else {
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    } 
    this.WebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // REPL mode adds the component immediately with the REPL init thunk; the deferred path
      // queues a (container type name thunk) descriptor instead.
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, WEB_VIEWER_CLASS_NAME, WEB_VIEWER1, webViewerHomeUrlReplThunk), $result);
    } else {
      addToComponents(SCREEN_NAME, WEB_VIEWER_TYPE_NAME, WEB_VIEWER1, webViewerHomeUrlThunk);
    } 
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN_NAME, HORIZONTAL_ARRANGEMENT_CLASS_NAME, HORIZONTAL_ARRANGEMENT1, Boolean.FALSE), $result);
    } else {
      // FALSE stands for no init thunk; $define's second pass skips descriptors whose thunk is
      // FALSE.
      addToComponents(SCREEN_NAME, HORIZONTAL_ARRANGEMENT_TYPE_NAME, HORIZONTAL_ARRANGEMENT1, Boolean.FALSE);
    } 
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Button1's container is HorizontalArrangement1, so the arrangement must be declared first:
      // $define creates components in declaration order and looks up each container in the form
      // environment, which would yield FALSE for a container not yet created.
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BUTTON_CLASS_NAME, BUTTON1, button1TextReplThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1, BUTTON_TYPE_NAME, BUTTON1, button1TextThunk);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler is stored under the symbol Button1$Click; lookupHandler finds it only if
      // EventDispatcher.makeFullEventName("Button1", "Click") yields that same name.
      runtime.addToCurrentFormEnvironment(BUTTON1_CLICK, this.Button1$Click);
    } else {
      addToFormEnvironment(BUTTON1_CLICK, this.Button1$Click);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
    } else {
      // Queues the pair (Button1 . Click), which $define registers for delegation after run
      // returns.
      addToEvents(BUTTON1, CLICK);
    } 
    runtime.initRuntime();
  }

  /**
   * Promise thunk for the deferred path; it returns the result of the last of the three property
   * sets.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, APP_NAME, "FOF", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN_NAME, TITLE, "BOOTS", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SCREEN_NAME, TITLE_VISIBLE, Boolean.FALSE, TYPE_BOOLEAN);
  }

  /**
   * This thunk serves the REPL path. setWebViewerHomeUrl is the init thunk queued for $define;
   * both must set the same value.
   */
  static Object setWebViewerHomeUrlRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HOME_URL, "http://homepage.example", TEXT_TYPE);
  }

  /**
   * Queued as WebViewer1's init thunk and run in $define's second pass, after every component has
   * been created.
   */
  static Object setWebViewerHomeUrl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, HOME_URL, "http://homepage.example", TEXT_TYPE);
  }

  /**
   * Passed to addComponentWithinRepl in REPL mode; setButton1Text is the queued counterpart and
   * sets the same text.
   */
  static Object setButton1TextRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(BUTTON1, TEXT_PROPERTY, "Home", TEXT_TYPE);
  }

  static Object setButton1Text() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(BUTTON1, TEXT_PROPERTY, "Home", TEXT_TYPE);
  }

  /**
   * Reached through selector 22 with no arguments and returns the result of the open-screen
   * primitive.
   */
  public Object Button1$Click() throws Throwable {
    // The runtime is pointed at this screen before the primitive opens "FOF_Records".
    // OPEN_SCREEN_ARG_TYPES types the primitive's one argument and carries its source position.
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("FOF_Records"), OPEN_SCREEN_ARG_TYPES, "open another screen");
  }

  public void androidLogForm(Object $message) {
  }

  /**
   * put replaces any existing binding for the symbol, so a second add under one name keeps only
   * the last value.
   */
  public void addToFormEnvironment(Symbol $symbol, Object $value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", $symbol, this.form$Mnenvironment, $value));
    this.form$Mnenvironment.put($symbol, $value);
  }

  public Object lookupInFormEnvironment(Symbol $symbol, Object $default) {
    // The null check covers calls made before run creates the environment; in that case, or when
    // the symbol is unbound, the caller's default is returned.
    if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound($symbol)) {
      return this.form$Mnenvironment.get($symbol);
    } 
    return $default;
  }

  /**
   * Unlike lookupInFormEnvironment this has no null check, so run must already have created the
   * environment.
   */
  public boolean isBoundInFormEnvironment(Symbol $symbol) {
    return this.form$Mnenvironment.isBound($symbol);
  }

  public void addToGlobalVarEnvironment(Symbol $symbol, Object $value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", $symbol, this.global$Mnvar$Mnenvironment, $value));
    this.global$Mnvar$Mnenvironment.put($symbol, $value);
  }

  public void addToEvents(Object $component$Mnname, Object $event$Mnname) {
    // Because entries are consed on the front and $define walks this list without reversing it,
    // events register newest first.
    this.events$Mnto$Mnregister = lists.cons(lists.cons($component$Mnname, $event$Mnname), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object $container$Mnname, Object $component$Mntype, Object $component$Mnname, Object $init$Mnthunk) {
    // $define reads this list4 back positionally: car is the container, cadr the type, caddr the
    // name and cadddr the init thunk.
    this.components$Mnto$Mncreate = lists.cons(LList.list4($container$Mnname, $component$Mntype, $component$Mnname, $init$Mnthunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object $var, Object $val$Mnthunk) {
    // $define reverses this list, so global values are computed in the order they were added.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2($var, $val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object $thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons($thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object $error) {
    // A null error is passed on as null instead of calling toString.
    RetValManager.sendError(($error == null) ? null : $error.toString());
  }

  public void processException(Object $ex) {
    try {
      // getMessage is called through Kawa's named-part lookup. The alert's title is the
      // YailRuntimeError's own error type, or "Runtime Error" for any other throwable, and its
      // button reads "End Application".
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2($ex, GET_MESSAGE));
      RuntimeErrorAlert.alert(this, ((message == null) ? null : message.toString()), ($ex instanceof YailRuntimeError) ? ((YailRuntimeError)$ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable $ex2) {
      // Any failure while building the alert is rethrown unchecked via rethrow.
      throw rethrow($ex2);
    } 
  }

  @Override
  public boolean dispatchEvent(Component $component, String $componentName, String $eventName, Object[] $args) {
    // Example: for Button1 and Click, the symbol Button1 is bound and maps to the very object that
    // fired, so the Button1$Click handler is applied to the args list and true is returned. A name
    // that is not bound unregisters delegation and returns false. A bound name that maps to a
    // different object returns false without unregistering.
    boolean $result = false;
    SimpleSymbol componentSymbol = misc.string$To$Symbol($componentName);
    if (isBoundInFormEnvironment(componentSymbol)) {
      if (lookupInFormEnvironment(componentSymbol) == $component) {
        Object $handler = lookupHandler($componentName, $eventName);
        try {
          Scheme.apply.apply2($handler, LList.makeList($args, 0));
          $result = true;
        } catch (Throwable $ex) {
          androidLogForm($ex.getMessage());
          $ex.printStackTrace();
          processException($ex);
        } 
      } 
    } else {
      EventDispatcher.unregisterEventForDelegation(this, $componentName, $eventName);
    } 
    return $result;
  }

  public Object lookupHandler(Object $component$Mnname, Object $event$Mnname) {
    // Builds the full event name from the component and event names, turns it into a symbol and
    // looks it up, giving FALSE when no handler is bound.
    return lookupInFormEnvironment(misc.string$To$Symbol(
          EventDispatcher.makeFullEventName(($component$Mnname == null) ? null : $component$Mnname
            .toString(), ($event$Mnname != null) ? $event$Mnname
            .toString() : null)));
  }

  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // run() already routes failures through runCleanup; any Exception that reaches here is
        // reported and setup continues with whatever run queued, while an Error goes to the outer
        // catch.
        run();
      } catch (Exception $ex) {
        androidLogForm($ex.getMessage());
        processException($ex);
      } 
      BOOTS = this;
      // The screen is bound under its own name so components whose container is BOOTS can find it
      // in the first creation pass below.
      addToFormEnvironment(SCREEN_NAME, this);
      for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = ((Pair)events).getCdr()) {
        Object event$Mninfo = ((Pair)events).getCar();
        Object componentName = lists.car.apply1(event$Mninfo);
        String event$Mncomponent$Mnname = (componentName == null) ? null : componentName.toString();
        Object event$Mnname = lists.cdr.apply1(event$Mninfo);
        EventDispatcher.registerEventForDelegation(this, event$Mncomponent$Mnname, (event$Mnname == null) ? null : event$Mnname.toString());
      } 
      try {
        // The null-value entry is added each time $define runs and is created along with the other
        // globals.
        addToGlobalVars(NULL_VALUE, nullValueThunk);
        LList var$Mnval$Mnpairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        for (Object pairs = var$Mnval$Mnpairs; pairs != LList.Empty; pairs = ((Pair)pairs).getCdr()) {
          Object var$Mnval = ((Pair)pairs).getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          // The variable is cast to Symbol, so a non-symbol name fails here with
          // ClassCastException.
          addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(val$Mnthunk));
        } 
        // The after-creation promises are forced after globals exist but before any component is
        // created, so the form properties are set on the screen first.
        for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = ((Pair)thunks).getCdr()) {
          misc.force(((Pair)thunks).getCar());
        } 
        // First pass: each component is constructed from its type name with its container object,
        // stored in the same-named field and bound in the form environment, in declaration order.
        LList component$Mndescriptors = lists.reverse(this.components$Mnto$Mncreate);
        for (Object descriptors = component$Mndescriptors; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr()) {
          Object component$Mninfo = ((Pair)descriptors).getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          Object container$Mnname = lists.car.apply1(component$Mninfo);
          Object component$Mncontainer = lookupInFormEnvironment((Symbol)container$Mnname);
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          addToFormEnvironment((Symbol)component$Mnname, component$Mnobject);
        } 
        // Second pass: init thunks run only once every component exists.
        for (Object descriptors = component$Mndescriptors; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr()) {
          Object component$Mninfo = ((Pair)descriptors).getCar();
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          if (init$Mnthunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(init$Mnthunk); 
        } 
        // Third pass: each component is read back from its field and handed to callInitialize.
        for (Object descriptors = component$Mndescriptors; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr()) {
          Object component$Mninfo = ((Pair)descriptors).getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          Object component$Mnobject = SlotGet.field.apply2(this, component$Mnname);
          callInitialize(component$Mnobject);
        } 
      } catch (YailRuntimeError $ex) {
        processException($ex);
      } 
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }

  /**
   * Joins the symbols' names into one new symbol; for example Button1 and Click give Button1Click.
   * An element that is not a Symbol throws ClassCastException.
   */
  public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
    LList names = LList.Empty;
    Object rest = LList.makeList(symbols, 0);
    while (rest != LList.Empty) {
      Pair pair = (Pair)rest;
      rest = pair.getCdr();
      // Consing reverses the names, and reverseInPlace below puts them back into argument order
      // before string-append.
      names = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), names);
    } 
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    return misc.string$To$Symbol((CharSequence)joined);
  }

  /**
   * Value thunk for *the-null-value*, which $define adds to the global variables.
   */
  static Object nullValue() {
    return null;
  }

  public BOOTS() {
    // Every selector number given to a ModuleMethod here must match a case in BootsFrame's applyN
    // and matchN for its arity; 16 and 22 bind to this instance through frame.screen, while the
    // six static thunks are replaced on each construction.
    ModuleInfo.register(this);
    BootsFrame frame = new BootsFrame();
    frame.screen = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER, 8194);
    // The null name leaves this thunk anonymous, as with the other static init thunks.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime6140171982161511911.scm:542");
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    formPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
    webViewerHomeUrlReplThunk = new ModuleMethod(frame, 18, null, 0);
    webViewerHomeUrlThunk = new ModuleMethod(frame, 19, null, 0);
    button1TextReplThunk = new ModuleMethod(frame, 20, null, 0);
    button1TextThunk = new ModuleMethod(frame, 21, null, 0);
    this.Button1$Click = new ModuleMethod(frame, 22, BUTTON1_CLICK, 0);
  }

  /**
   * Defaults to FALSE, which dispatchEvent compares against the firing component.
   */
  public Object lookupInFormEnvironment(Symbol $symbol) {
    return lookupInFormEnvironment($symbol, Boolean.FALSE);
  }

  /**
   * Throws any throwable without a checked declaration through the unchecked cast to T; the
   * RuntimeException return type only lets callers write throw rethrow(x).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    // The thunk fields stay null until the first BOOTS constructor runs.
    nullValueThunk = null;
    formPropertiesThunk = null;
    webViewerHomeUrlReplThunk = null;
    webViewerHomeUrlThunk = null;
    button1TextReplThunk = null;
    button1TextThunk = null;
    try {
      LOOKUP_HANDLER = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
      DISPATCH_EVENT = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
      SEND_ERROR = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
      ADD_TO_EVENTS = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
      CLICK = (SimpleSymbol)(new SimpleSymbol("Click")).readResolve();
      BUTTON1_CLICK = (SimpleSymbol)(new SimpleSymbol("Button1$Click")).readResolve();
      TEXT_TYPE = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
      OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1458944664353_0.9007562735946363-0/youngandroidproject/../src/valvadex/ai_fortressoffreedom/FOF/BOOTS.yail", 143442);
      BUTTON_TYPE_NAME = new FString("com.google.appinventor.components.runtime.Button");
      TEXT_PROPERTY = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
      BUTTON1 = (SimpleSymbol)(new SimpleSymbol("Button1")).readResolve();
      BUTTON_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Button");
      HORIZONTAL_ARRANGEMENT_TYPE_NAME = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement1")).readResolve();
      HORIZONTAL_ARRANGEMENT_CLASS_NAME = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      WEB_VIEWER_TYPE_NAME = new FString("com.google.appinventor.components.runtime.WebViewer");
      HOME_URL = (SimpleSymbol)(new SimpleSymbol("HomeUrl")).readResolve();
      WEB_VIEWER1 = (SimpleSymbol)(new SimpleSymbol("WebViewer1")).readResolve();
      WEB_VIEWER_CLASS_NAME = new FString("com.google.appinventor.components.runtime.WebViewer");
      TYPE_BOOLEAN = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
      TITLE_VISIBLE = (SimpleSymbol)(new SimpleSymbol("TitleVisible")).readResolve();
      TITLE = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
      APP_NAME = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
      NULL_VALUE = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
      GET_MESSAGE = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
      SCREEN_NAME = (SimpleSymbol)(new SimpleSymbol("BOOTS")).readResolve();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }
}
