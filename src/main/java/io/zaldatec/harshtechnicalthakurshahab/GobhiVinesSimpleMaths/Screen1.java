/*
 * Defines the app's screen. Four checkboxes labelled Addition, Subtraction, Multiply and Division
 * act as mutually exclusive choices, and two text boxes take the numbers. Button1's Click handler
 * shows a snackbar when a box is empty; otherwise it writes SimpleMaths1's result into Label1.
 * run() describes the screen: at each step it either acts on the runtime immediately or queues
 * component descriptors, events, handlers and property thunks in lists, depending on
 * runtime.$Stthis$Mnis$Mnthe$Mnrepl$St. $define() calls run() and then drains those queues in a
 * fixed order: events, components, global variables, after-creation promises, init thunks and
 * Initialize. Events come back through dispatchEvent and dispatchGenericEvent, which find handlers
 * in formEnvironment by name.
 */
package io.zaldatec.harshtechnicalthakurshahab.GobhiVinesSimpleMaths;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.CheckBox;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidSnackbar;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.errors.PermissionException;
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
import gnu.kawa.functions.IsEqual;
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
import gnu.math.IntNum;

import io.makeroid.harshtechnicalthakurshahab.SimpleMaths.SimpleMaths;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Holds two kinds of state. Static symbols and thunks are shared by all instances. Per-instance
 * component fields, environments and queues are filled by run() and consumed by $define().
 */
public class Screen1 extends Form implements Runnable {
  /**
   * The thunks that set each component's properties (a REPL copy and a queued copy), Screen1's
   * properties and the null value. They get their ModuleMethods in the constructor, and every new
   * Screen1 overwrites them. run() reads them, so any code that uses them must run after a Screen1
   * has been constructed.
   */
  static ModuleMethod nullValueThunk;
  static ModuleMethod checkbox1InitThunk;
  static ModuleMethod textBox1InitThunkRepl;
  static ModuleMethod textBox1InitThunk;
  static ModuleMethod textBox2InitThunkRepl;
  static ModuleMethod textBox2InitThunk;
  static ModuleMethod button1InitThunkRepl;
  static ModuleMethod button1InitThunk;
  static ModuleMethod screen1PropertiesThunk;
  static ModuleMethod checkbox4InitThunkRepl;
  static ModuleMethod checkbox4InitThunk;
  static ModuleMethod checkbox3InitThunkRepl;
  static ModuleMethod checkbox3InitThunk;
  static ModuleMethod checkbox2InitThunkRepl;
  static ModuleMethod checkbox2InitThunk;
  static ModuleMethod checkbox1InitThunkRepl;
  /**
   * Symbols naming procedures, components, properties, events and property types. readResolve in
   * the static block returns the interned symbol for each name, so these compare by identity with
   * any other symbol of the same name, such as those built by string->symbol in dispatchEvent.
   */
  static final SimpleSymbol lookupHandlerSym;
  static final SimpleSymbol dispatchGenericEventSym;
  static final SimpleSymbol dispatchEventSym;
  static final SimpleSymbol sendErrorSym;
  static final SimpleSymbol addToFormDoAfterCreationSym;
  static final SimpleSymbol addToGlobalVarsSym;
  static final SimpleSymbol addToComponentsSym;
  static final SimpleSymbol addToEventsSym;
  static final SimpleSymbol addToGlobalVarEnvironmentSym;
  static final SimpleSymbol isBoundInFormEnvironmentSym;
  static final SimpleSymbol lookupInFormEnvironmentSym;
  static final SimpleSymbol addToFormEnvironmentSym;
  static final SimpleSymbol androidLogFormSym;
  static final SimpleSymbol getSimpleNameSym;
  /**
   * Class names of the components, passed to the runtime or to Invoke.make to create each
   * component. Each name has a twin with equal contents; the queued branch of run() uses one and
   * the immediate branch uses the other.
   */
  static final FString simpleMathsTypeName;
  static final FString simpleMathsTypeNameRepl;
  static final FString snackbarTypeName;
  static final FString snackbarTypeNameRepl;
  static final SimpleSymbol clickSym;
  static final SimpleSymbol button1ClickSym;
  static final SimpleSymbol numberTypeSym;
  /**
   * Lists of the expected argument types, one type per argument, each cell tagged with a file and
   * position. They are passed to callComponentMethod and callYailPrimitive alongside the actual
   * arguments.
   */
  static final PairWithPosition divisionLoc;
  static final SimpleSymbol divisionSym;
  static final PairWithPosition multiplyLoc;
  static final SimpleSymbol multiplySym;
  static final PairWithPosition subtractLoc;
  static final SimpleSymbol subtractSym;
  static final PairWithPosition addLoc;
  static final SimpleSymbol addSym;
  static final SimpleSymbol simpleMaths1Sym;
  static final SimpleSymbol textTypeSym;
  static final PairWithPosition enterSecondLoc;
  static final PairWithPosition secondEmptyCheckLoc;
  static final PairWithPosition enterFirstLoc;
  static final SimpleSymbol showSym;
  static final SimpleSymbol snackbar1Sym;
  static final PairWithPosition firstEmptyCheckLoc;
  static final FString buttonTypeName;
  static final SimpleSymbol button1Sym;
  static final FString buttonTypeNameRepl;
  static final FString textBoxTypeName2;
  static final SimpleSymbol textBox2Sym;
  static final FString textBoxTypeNameRepl2;
  static final FString textBoxTypeName1;
  static final IntNum inputTypeValue;
  static final SimpleSymbol inputTypeSym;
  static final SimpleSymbol hintSym;
  static final SimpleSymbol textBox1Sym;
  static final FString textBoxTypeNameRepl1;
  static final SimpleSymbol checkbox1ChangedSym;
  static final FString checkBoxTypeName1;
  static final FString checkBoxTypeNameRepl1;
  static final SimpleSymbol checkbox2ChangedSym;
  static final FString checkBoxTypeName2;
  static final FString checkBoxTypeNameRepl2;
  static final SimpleSymbol checkbox3ChangedSym;
  static final FString checkBoxTypeName3;
  static final FString checkBoxTypeNameRepl3;
  static final SimpleSymbol changedSym;
  static final SimpleSymbol checkbox4ChangedSym;
  static final SimpleSymbol checkbox1Sym;
  static final SimpleSymbol checkbox2Sym;
  static final SimpleSymbol booleanSym;
  static final SimpleSymbol checkbox3Sym;
  static final SimpleSymbol checkedSym;
  static final FString checkBoxTypeName4;
  static final SimpleSymbol textPropertySym;
  static final SimpleSymbol checkbox4Sym;
  static final FString checkBoxTypeNameRepl4;
  static final FString labelTypeName;
  static final SimpleSymbol label1Sym;
  static final FString labelTypeNameRepl;
  static final SimpleSymbol titleSym;
  static final SimpleSymbol appNameSym;
  static final SimpleSymbol appIdSym;
  static final IntNum alignVerticalValue;
  static final SimpleSymbol alignVerticalSym;
  static final IntNum alignHorizontalValue;
  static final SimpleSymbol alignHorizontalSym;
  static final SimpleSymbol nullValueSym;
  static final SimpleSymbol getMessageSym;
  static final SimpleSymbol screen1Sym;
  
  static {
    // A throwable from any initializer below leaves the static block through rethrow, which Java
    // would otherwise forbid for checked exceptions.
    try
    {
      lookupHandlerSym = ((SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve());
      dispatchGenericEventSym = ((SimpleSymbol)new SimpleSymbol("dispatchGenericEvent").readResolve());
      dispatchEventSym = ((SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve());
      sendErrorSym = ((SimpleSymbol)new SimpleSymbol("send-error").readResolve());
      addToFormDoAfterCreationSym = ((SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve());
      addToGlobalVarsSym = ((SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve());
      addToComponentsSym = ((SimpleSymbol)new SimpleSymbol("add-to-components").readResolve());
      addToEventsSym = ((SimpleSymbol)new SimpleSymbol("add-to-events").readResolve());
      addToGlobalVarEnvironmentSym = ((SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve());
      isBoundInFormEnvironmentSym = ((SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve());
      lookupInFormEnvironmentSym = ((SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve());
      addToFormEnvironmentSym = ((SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve());
      androidLogFormSym = ((SimpleSymbol)new SimpleSymbol("android-log-form").readResolve());
      getSimpleNameSym = ((SimpleSymbol)new SimpleSymbol("get-simple-name").readResolve());
      simpleMathsTypeName = new FString("io.makeroid.harshtechnicalthakurshahab.SimpleMaths.SimpleMaths");
      simpleMathsTypeNameRepl = new FString("io.makeroid.harshtechnicalthakurshahab.SimpleMaths.SimpleMaths");
      snackbarTypeName = new FString("com.google.appinventor.components.runtime.MakeroidSnackbar");
      snackbarTypeNameRepl = new FString("com.google.appinventor.components.runtime.MakeroidSnackbar");
      clickSym = ((SimpleSymbol)new SimpleSymbol("Click").readResolve());
      button1ClickSym = ((SimpleSymbol)new SimpleSymbol("Button1$Click").readResolve());
      numberTypeSym = ((SimpleSymbol)new SimpleSymbol("number").readResolve());
      // The inner pair is built first, so divisionLoc is the list (number number), one entry for
      // each of the two operands of SimpleMaths1.Division.
      divisionLoc = PairWithPosition.make(numberTypeSym, PairWithPosition.make(numberTypeSym, LList.Empty, "/tmp/1554111138504_0.505567228038857-0/youngandroidproject/../src/io/zaldatec/harshtechnicalthakurshahab/GobhiVinesSimpleMaths/Screen1.yail", 345492), "/tmp/1554111138504_0.505567228038857-0/youngandroidproject/../src/io/zaldatec/harshtechnicalthakurshahab/GobhiVinesSimpleMaths/Screen1.yail", 345484);
      divisionSym = ((SimpleSymbol)new SimpleSymbol("Division").readResolve());
      multiplyLoc = PairWithPosition.make(numberTypeSym, PairWithPosition.make(numberTypeSym, LList.Empty, "/tmp/1554111138504_0.505567228038857-0/youngandroidproject/../src/io/zaldatec/harshtechnicalthakurshahab/GobhiVinesSimpleMaths/Screen1.yail", 345245), "/tmp/1554111138504_0.505567228038857-0/youngandroidproject/../src/io/zaldatec/harshtechnicalthakurshahab/GobhiVinesSimpleMaths/Screen1.yail", 345237);
      multiplySym = ((SimpleSymbol)new SimpleSymbol("Multiply").readResolve());
      subtractLoc = PairWithPosition.make(numberTypeSym, PairWithPosition.make(numberTypeSym, LList.Empty, "/tmp/1554111138504_0.505567228038857-0/youngandroidproject/../src/io/zaldatec/harshtechnicalthakurshahab/GobhiVinesSimpleMaths/Screen1.yail", 344998), "/tmp/1554111138504_0.505567228038857-0/youngandroidproject/../src/io/zaldatec/harshtechnicalthakurshahab/GobhiVinesSimpleMaths/Screen1.yail", 344990);
      subtractSym = ((SimpleSymbol)new SimpleSymbol("Subtract").readResolve());
      addLoc = PairWithPosition.make(numberTypeSym, PairWithPosition.make(numberTypeSym, LList.Empty, "/tmp/1554111138504_0.505567228038857-0/youngandroidproject/../src/io/zaldatec/harshtechnicalthakurshahab/GobhiVinesSimpleMaths/Screen1.yail", 344751), "/tmp/1554111138504_0.505567228038857-0/youngandroidproject/../src/io/zaldatec/harshtechnicalthakurshahab/GobhiVinesSimpleMaths/Screen1.yail", 344743);
      addSym = ((SimpleSymbol)new SimpleSymbol("Add").readResolve());
      simpleMaths1Sym = ((SimpleSymbol)new SimpleSymbol("SimpleMaths1").readResolve());
      textTypeSym = ((SimpleSymbol)new SimpleSymbol("text").readResolve());
      // A one-element list (text): it types the single argument of Snackbar1.Show or of the
      // is-text-empty check.
      enterSecondLoc = PairWithPosition.make(textTypeSym, LList.Empty, "/tmp/1554111138504_0.505567228038857-0/youngandroidproject/../src/io/zaldatec/harshtechnicalthakurshahab/GobhiVinesSimpleMaths/Screen1.yail", 344508);
      secondEmptyCheckLoc = PairWithPosition.make(textTypeSym, LList.Empty, "/tmp/1554111138504_0.505567228038857-0/youngandroidproject/../src/io/zaldatec/harshtechnicalthakurshahab/GobhiVinesSimpleMaths/Screen1.yail", 344390);
      enterFirstLoc = PairWithPosition.make(textTypeSym, LList.Empty, "/tmp/1554111138504_0.505567228038857-0/youngandroidproject/../src/io/zaldatec/harshtechnicalthakurshahab/GobhiVinesSimpleMaths/Screen1.yail", 344279);
      showSym = ((SimpleSymbol)new SimpleSymbol("Show").readResolve());
      snackbar1Sym = ((SimpleSymbol)new SimpleSymbol("Snackbar1").readResolve());
      firstEmptyCheckLoc = PairWithPosition.make(textTypeSym, LList.Empty, "/tmp/1554111138504_0.505567228038857-0/youngandroidproject/../src/io/zaldatec/harshtechnicalthakurshahab/GobhiVinesSimpleMaths/Screen1.yail", 344162);
      buttonTypeName = new FString("com.google.appinventor.components.runtime.Button");
      button1Sym = ((SimpleSymbol)new SimpleSymbol("Button1").readResolve());
      buttonTypeNameRepl = new FString("com.google.appinventor.components.runtime.Button");
      textBoxTypeName2 = new FString("com.google.appinventor.components.runtime.TextBox");
      textBox2Sym = ((SimpleSymbol)new SimpleSymbol("Text_Box2").readResolve());
      textBoxTypeNameRepl2 = new FString("com.google.appinventor.components.runtime.TextBox");
      textBoxTypeName1 = new FString("com.google.appinventor.components.runtime.TextBox");
      inputTypeValue = IntNum.make(5);
      inputTypeSym = ((SimpleSymbol)new SimpleSymbol("InputType").readResolve());
      hintSym = ((SimpleSymbol)new SimpleSymbol("Hint").readResolve());
      textBox1Sym = ((SimpleSymbol)new SimpleSymbol("Text_Box1").readResolve());
      textBoxTypeNameRepl1 = new FString("com.google.appinventor.components.runtime.TextBox");
      checkbox1ChangedSym = ((SimpleSymbol)new SimpleSymbol("Checkbox1$Changed").readResolve());
      checkBoxTypeName1 = new FString("com.google.appinventor.components.runtime.CheckBox");
      checkBoxTypeNameRepl1 = new FString("com.google.appinventor.components.runtime.CheckBox");
      checkbox2ChangedSym = ((SimpleSymbol)new SimpleSymbol("Checkbox2$Changed").readResolve());
      checkBoxTypeName2 = new FString("com.google.appinventor.components.runtime.CheckBox");
      checkBoxTypeNameRepl2 = new FString("com.google.appinventor.components.runtime.CheckBox");
      checkbox3ChangedSym = ((SimpleSymbol)new SimpleSymbol("Checkbox3$Changed").readResolve());
      checkBoxTypeName3 = new FString("com.google.appinventor.components.runtime.CheckBox");
      checkBoxTypeNameRepl3 = new FString("com.google.appinventor.components.runtime.CheckBox");
      changedSym = ((SimpleSymbol)new SimpleSymbol("Changed").readResolve());
      checkbox4ChangedSym = ((SimpleSymbol)new SimpleSymbol("Checkbox4$Changed").readResolve());
      checkbox1Sym = ((SimpleSymbol)new SimpleSymbol("Checkbox1").readResolve());
      checkbox2Sym = ((SimpleSymbol)new SimpleSymbol("Checkbox2").readResolve());
      booleanSym = ((SimpleSymbol)new SimpleSymbol("boolean").readResolve());
      checkbox3Sym = ((SimpleSymbol)new SimpleSymbol("Checkbox3").readResolve());
      checkedSym = ((SimpleSymbol)new SimpleSymbol("Checked").readResolve());
      checkBoxTypeName4 = new FString("com.google.appinventor.components.runtime.CheckBox");
      textPropertySym = ((SimpleSymbol)new SimpleSymbol("Text").readResolve());
      checkbox4Sym = ((SimpleSymbol)new SimpleSymbol("Checkbox4").readResolve());
      checkBoxTypeNameRepl4 = new FString("com.google.appinventor.components.runtime.CheckBox");
      labelTypeName = new FString("com.google.appinventor.components.runtime.Label");
      label1Sym = ((SimpleSymbol)new SimpleSymbol("Label1").readResolve());
      labelTypeNameRepl = new FString("com.google.appinventor.components.runtime.Label");
      titleSym = ((SimpleSymbol)new SimpleSymbol("Title").readResolve());
      appNameSym = ((SimpleSymbol)new SimpleSymbol("AppName").readResolve());
      appIdSym = ((SimpleSymbol)new SimpleSymbol("AppId").readResolve());
      alignVerticalValue = IntNum.make(2);
      alignVerticalSym = ((SimpleSymbol)new SimpleSymbol("AlignVertical").readResolve());
      alignHorizontalValue = IntNum.make(3);
      alignHorizontalSym = ((SimpleSymbol)new SimpleSymbol("AlignHorizontal").readResolve());
      nullValueSym = ((SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve());
      getMessageSym = ((SimpleSymbol)new SimpleSymbol("getMessage").readResolve());
      screen1Sym = ((SimpleSymbol)new SimpleSymbol("Screen1").readResolve());
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }
  
  /**
   * Set to null at the start of run() and set to this form by $define only after run() has
   * finished. Code that runs inside run() therefore sees null here.
   */
  public static Screen1 Screen1;
  public Boolean debugForm;
  /**
   * Component fields stay null until $define creates each component and stores it by field name.
   * Each field's name must therefore match its component symbol exactly, for example Text_Box1 for
   * textBox1Sym.
   */
  public Button Button1;
  public CheckBox Checkbox1;
  public CheckBox Checkbox2;
  public CheckBox Checkbox3;
  public CheckBox Checkbox4;
  public Label Label1;
  public SimpleMaths SimpleMaths1;
  public MakeroidSnackbar Snackbar1;
  public TextBox Text_Box1;
  public TextBox Text_Box2;
  /**
   * Maps names to the form itself, each component object and each event handler procedure.
   * dispatchEvent and lookupHandler read only from here.
   */
  public Environment formEnvironment;
  /**
   * Each queue is built by consing at the front, so it holds the newest entry first. $define
   * reverses every queue except eventsToRegister to restore declaration order.
   */
  public LList componentsToCreate;
  public LList eventsToRegister;
  public LList formDoAfterCreation;
  public Symbol formNameSymbol;
  public Environment globalVarEnvironment;
  public LList globalVarsToCreate;
  /**
   * Procedures over the shared frame. Each selector given in the constructor must match a case in
   * Screen1$frame.
   */
  public final ModuleMethod getSimpleNameProc;
  public final ModuleMethod androidLogFormProc;
  public final ModuleMethod addToFormEnvironmentProc;
  public final ModuleMethod lookupInFormEnvironmentProc;
  public final ModuleMethod isBoundInFormEnvironmentProc;
  public final ModuleMethod addToGlobalVarEnvironmentProc;
  public final ModuleMethod addToEventsProc;
  public final ModuleMethod addToComponentsProc;
  public final ModuleMethod addToGlobalVarsProc;
  public final ModuleMethod addToFormDoAfterCreationProc;
  public final ModuleMethod sendErrorProc;
  public final ModuleMethod processExceptionProc;
  public final ModuleMethod dispatchEventProc;
  public final ModuleMethod dispatchGenericEventProc;
  public final ModuleMethod lookupHandlerProc;
  public final ModuleMethod defineProc;
  public final ModuleMethod checkbox4ChangedProc;
  public final ModuleMethod checkbox3ChangedProc;
  public final ModuleMethod checkbox2ChangedProc;
  public final ModuleMethod checkbox1ChangedProc;
  public final ModuleMethod button1ClickProc;
  
  /**
   * Describes the whole screen in declaration order. Every component step has two branches. In the
   * immediate branch, taken when runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is not Boolean.FALSE, it
   * creates components, binds handlers and registers events with the runtime right away and writes
   * the results to the consumer. In the queued branch it only appends to this form's lists for
   * $define to apply later.
   */
  public final void run(CallContext context)
  {
    Consumer consumer = context.consumer;
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runnable;
    try
    {
      runnable = (Runnable)runtimeModule;
    }
    catch (ClassCastException exception)
    {
      throw new WrongType(exception, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    // The runtime module's body must have run before any runtime flag is read or any runtime
    // procedure is called below.
    runnable.run();
    this.debugForm = Boolean.valueOf(false);
    // The form environment is named Screen1. The global environment's name is the two parts
    // appended, Screen1 followed by -global-vars, giving Screen1-global-vars.
    this.formEnvironment = Environment.make(misc.symbol$To$String(screen1Sym));
    Object[] nameParts = new Object[2];
    nameParts[0] = misc.symbol$To$String(screen1Sym);
    nameParts[1] = "-global-vars";
    Object globalVarsName = strings.stringAppend(nameParts);
    if (globalVarsName == null) {
      globalVarsName = null;
    } else {
      globalVarsName = globalVarsName.toString();
    }
    this.globalVarEnvironment = Environment.make((String)globalVarsName);
    // Cleared here and set again by $define once run() returns.
    Screen1 = null;
    this.formNameSymbol = screen1Sym;
    // All four queues restart empty, so entries left from an earlier run() are dropped rather than
    // applied twice.
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    runtimeModule = require.find("com.google.youngandroid.runtime");
    try
    {
      runnable = (Runnable)runtimeModule;
    }
    catch (ClassCastException exception)
    {
      throw new WrongType(exception, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runnable.run();
    // The immediate branch sets Screen1's properties now. The queued branch wraps
    // screen1PropertiesThunk in a Promise, which $define forces after the components and global
    // variables exist but before any component's own init thunk runs.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(screen1Sym, alignHorizontalSym, alignHorizontalValue, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(screen1Sym, alignVerticalSym, alignVerticalValue, numberTypeSym);
      runtime.setAndCoerceProperty$Ex(screen1Sym, appIdSym, "YOUR_APP_ID", textTypeSym);
      runtime.setAndCoerceProperty$Ex(screen1Sym, appNameSym, "GobhiVinesSimpleMaths", textTypeSym);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Sym, titleSym, "Screen1", textTypeSym), consumer);
    }
    else
    {
      addToFormDoAfterCreation(new Promise(screen1PropertiesThunk));
    }
    // Boolean.FALSE as the init thunk means there are no designer properties to set; $define skips
    // such entries. Label1, Snackbar1 and SimpleMaths1 all use it.
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, labelTypeNameRepl, label1Sym, Boolean.FALSE), consumer);
    } else {
      addToComponents(screen1Sym, labelTypeName, label1Sym, Boolean.FALSE);
    }
    // Each interactive component follows the same order: declare the component, bind its handler
    // under the Name$Event symbol, then register the event. After reversal, creation order is
    // Label1, Checkbox4, Checkbox3, Checkbox2, Checkbox1, Text_Box1, Text_Box2, Button1,
    // Snackbar1, SimpleMaths1.
    this.Checkbox4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, checkBoxTypeNameRepl4, checkbox4Sym, checkbox4InitThunkRepl), consumer);
    } else {
      addToComponents(screen1Sym, checkBoxTypeName4, checkbox4Sym, checkbox4InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The symbol Checkbox4$Changed must match the name that lookupHandler builds from Checkbox4
      // and Changed, or dispatchEvent will find no handler.
      runtime.addToCurrentFormEnvironment(checkbox4ChangedSym, checkbox4ChangedProc);
    } else {
      addToFormEnvironment(checkbox4ChangedSym, checkbox4ChangedProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Registers the event with whatever form the runtime currently holds, cast to
      // HandlesEventDispatching.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Checkbox4", "Changed");
    } else {
      addToEvents(checkbox4Sym, changedSym);
    }
    this.Checkbox3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, checkBoxTypeNameRepl3, checkbox3Sym, checkbox3InitThunkRepl), consumer);
    } else {
      addToComponents(screen1Sym, checkBoxTypeName3, checkbox3Sym, checkbox3InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(checkbox3ChangedSym, checkbox3ChangedProc);
    } else {
      addToFormEnvironment(checkbox3ChangedSym, checkbox3ChangedProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Checkbox3", "Changed");
    } else {
      addToEvents(checkbox3Sym, changedSym);
    }
    this.Checkbox2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, checkBoxTypeNameRepl2, checkbox2Sym, checkbox2InitThunkRepl), consumer);
    } else {
      addToComponents(screen1Sym, checkBoxTypeName2, checkbox2Sym, checkbox2InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(checkbox2ChangedSym, checkbox2ChangedProc);
    } else {
      addToFormEnvironment(checkbox2ChangedSym, checkbox2ChangedProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Checkbox2", "Changed");
    } else {
      addToEvents(checkbox2Sym, changedSym);
    }
    this.Checkbox1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, checkBoxTypeNameRepl1, checkbox1Sym, checkbox1InitThunkRepl), consumer);
    } else {
      addToComponents(screen1Sym, checkBoxTypeName1, checkbox1Sym, checkbox1InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(checkbox1ChangedSym, checkbox1ChangedProc);
    } else {
      addToFormEnvironment(checkbox1ChangedSym, checkbox1ChangedProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Checkbox1", "Changed");
    } else {
      addToEvents(checkbox1Sym, changedSym);
    }
    // The text boxes get properties but no event handlers, so only addToComponents is called for
    // them.
    this.Text_Box1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, textBoxTypeNameRepl1, textBox1Sym, textBox1InitThunkRepl), consumer);
    } else {
      addToComponents(screen1Sym, textBoxTypeName1, textBox1Sym, textBox1InitThunk);
    }
    this.Text_Box2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, textBoxTypeNameRepl2, textBox2Sym, textBox2InitThunkRepl), consumer);
    } else {
      addToComponents(screen1Sym, textBoxTypeName2, textBox2Sym, textBox2InitThunk);
    }
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, buttonTypeNameRepl, button1Sym, button1InitThunkRepl), consumer);
    } else {
      addToComponents(screen1Sym, buttonTypeName, button1Sym, button1InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button1ClickSym, button1ClickProc);
    } else {
      addToFormEnvironment(button1ClickSym, button1ClickProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "Click");
    } else {
      addToEvents(button1Sym, clickSym);
    }
    this.Snackbar1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, snackbarTypeNameRepl, snackbar1Sym, Boolean.FALSE), consumer);
    } else {
      addToComponents(screen1Sym, snackbarTypeName, snackbar1Sym, Boolean.FALSE);
    }
    this.SimpleMaths1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, simpleMathsTypeNameRepl, simpleMaths1Sym, Boolean.FALSE), consumer);
    } else {
      addToComponents(screen1Sym, simpleMathsTypeName, simpleMaths1Sym, Boolean.FALSE);
    }
    // Runs after every component and event has been declared or queued.
    runtime.initRuntime();
  }
  
  /**
   * Body of screen1PropertiesThunk (selector 19). It sets the same five properties as the
   * immediate branch of run(), so the two must be changed together. It returns the result of the
   * last setter.
   */
  static Object screen1Properties()
  {
    runtime.setAndCoerceProperty$Ex(screen1Sym, alignHorizontalSym, alignHorizontalValue, numberTypeSym);
    runtime.setAndCoerceProperty$Ex(screen1Sym, alignVerticalSym, alignVerticalValue, numberTypeSym);
    runtime.setAndCoerceProperty$Ex(screen1Sym, appIdSym, "YOUR_APP_ID", textTypeSym);
    runtime.setAndCoerceProperty$Ex(screen1Sym, appNameSym, "GobhiVinesSimpleMaths", textTypeSym);
    return runtime.setAndCoerceProperty$Ex(screen1Sym, titleSym, "Screen1", textTypeSym);
  }
  
  /**
   * The two init versions of each checkbox are identical; the immediate branch uses one and the
   * queued branch the other, so keep their text in step.
   */
  static Object checkbox4InitRepl()
  {
    return runtime.setAndCoerceProperty$Ex(checkbox4Sym, textPropertySym, "Addition", textTypeSym);
  }
  
  static Object checkbox4Init()
  {
    return runtime.setAndCoerceProperty$Ex(checkbox4Sym, textPropertySym, "Addition", textTypeSym);
  }
  
  /**
   * Keeps at most one operation checked. setThisForm comes first so that the property reads and
   * writes below act on this form's components. When Checkbox4 becomes checked it unchecks the
   * other three; when it becomes unchecked nothing happens.
   */
  public Object Checkbox4$Changed()
    throws Throwable
  {
    runtime.setThisForm();
    // Any value other than Boolean.FALSE counts as checked. If unchecking the others fires their
    // Changed handlers, those handlers read false and do nothing, so the chain stops.
    if (runtime.getProperty$1(checkbox4Sym, checkedSym) != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(checkbox3Sym, checkedSym, Boolean.FALSE, booleanSym);
      runtime.setAndCoerceProperty$Ex(checkbox2Sym, checkedSym, Boolean.FALSE, booleanSym);
      return runtime.setAndCoerceProperty$Ex(checkbox1Sym, checkedSym, Boolean.FALSE, booleanSym);
    }
    return Values.empty;
  }
  
  static Object checkbox3InitRepl()
  {
    return runtime.setAndCoerceProperty$Ex(checkbox3Sym, textPropertySym, "Subtraction", textTypeSym);
  }
  
  static Object checkbox3Init()
  {
    return runtime.setAndCoerceProperty$Ex(checkbox3Sym, textPropertySym, "Subtraction", textTypeSym);
  }
  
  /**
   * Same rule as Checkbox4$Changed, seen from Subtraction: it clears Checkbox4, Checkbox2 and
   * Checkbox1.
   */
  public Object Checkbox3$Changed()
    throws Throwable
  {
    runtime.setThisForm();
    if (runtime.getProperty$1(checkbox3Sym, checkedSym) != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(checkbox4Sym, checkedSym, Boolean.FALSE, booleanSym);
      runtime.setAndCoerceProperty$Ex(checkbox2Sym, checkedSym, Boolean.FALSE, booleanSym);
      return runtime.setAndCoerceProperty$Ex(checkbox1Sym, checkedSym, Boolean.FALSE, booleanSym);
    }
    return Values.empty;
  }
  
  static Object checkbox2InitRepl()
  {
    return runtime.setAndCoerceProperty$Ex(checkbox2Sym, textPropertySym, "Multiply", textTypeSym);
  }
  
  static Object checkbox2Init()
  {
    return runtime.setAndCoerceProperty$Ex(checkbox2Sym, textPropertySym, "Multiply", textTypeSym);
  }
  
  /**
   * Same rule for Multiply: it clears Checkbox3, Checkbox4 and Checkbox1.
   */
  public Object Checkbox2$Changed()
    throws Throwable
  {
    runtime.setThisForm();
    if (runtime.getProperty$1(checkbox2Sym, checkedSym) != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(checkbox3Sym, checkedSym, Boolean.FALSE, booleanSym);
      runtime.setAndCoerceProperty$Ex(checkbox4Sym, checkedSym, Boolean.FALSE, booleanSym);
      return runtime.setAndCoerceProperty$Ex(checkbox1Sym, checkedSym, Boolean.FALSE, booleanSym);
    }
    return Values.empty;
  }
  
  static Object checkbox1InitRepl()
  {
    return runtime.setAndCoerceProperty$Ex(checkbox1Sym, textPropertySym, "Division", textTypeSym);
  }
  
  static Object checkbox1Init()
  {
    return runtime.setAndCoerceProperty$Ex(checkbox1Sym, textPropertySym, "Division", textTypeSym);
  }
  
  /**
   * Same rule for Division: it clears Checkbox3, Checkbox2 and Checkbox4.
   */
  public Object Checkbox1$Changed()
    throws Throwable
  {
    runtime.setThisForm();
    if (runtime.getProperty$1(checkbox1Sym, checkedSym) != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(checkbox3Sym, checkedSym, Boolean.FALSE, booleanSym);
      runtime.setAndCoerceProperty$Ex(checkbox2Sym, checkedSym, Boolean.FALSE, booleanSym);
      return runtime.setAndCoerceProperty$Ex(checkbox4Sym, checkedSym, Boolean.FALSE, booleanSym);
    }
    return Values.empty;
  }
  
  /**
   * Hint and InputType for the first operand. The same pair is repeated in the queued copy below.
   */
  static Object textBox1InitRepl()
  {
    runtime.setAndCoerceProperty$Ex(textBox1Sym, hintSym, "First Number", textTypeSym);
    return runtime.setAndCoerceProperty$Ex(textBox1Sym, inputTypeSym, inputTypeValue, numberTypeSym);
  }
  
  static Object textBox1Init()
  {
    runtime.setAndCoerceProperty$Ex(textBox1Sym, hintSym, "First Number", textTypeSym);
    return runtime.setAndCoerceProperty$Ex(textBox1Sym, inputTypeSym, inputTypeValue, numberTypeSym);
  }
  
  static Object textBox2InitRepl()
  {
    runtime.setAndCoerceProperty$Ex(textBox2Sym, hintSym, "Second Number", textTypeSym);
    return runtime.setAndCoerceProperty$Ex(textBox2Sym, inputTypeSym, inputTypeValue, numberTypeSym);
  }
  
  static Object textBox2Init()
  {
    runtime.setAndCoerceProperty$Ex(textBox2Sym, hintSym, "Second Number", textTypeSym);
    return runtime.setAndCoerceProperty$Ex(textBox2Sym, inputTypeSym, inputTypeValue, numberTypeSym);
  }
  
  /**
   * Sets the button's caption.
   */
  static Object button1InitRepl()
  {
    return runtime.setAndCoerceProperty$Ex(button1Sym, textPropertySym, "Give Answer", textTypeSym);
  }
  
  static Object button1Init()
  {
    return runtime.setAndCoerceProperty$Ex(button1Sym, textPropertySym, "Give Answer", textTypeSym);
  }
  
  /**
   * Validates the input, then computes with the checked operation. Example: Text_Box1 holds 8,
   * Text_Box2 holds 2 and Subtraction is checked. Both empty checks fail, only the checkbox3
   * branch runs, and Label1's Text becomes whatever SimpleMaths1.Subtract returns for the texts 8
   * and 2. With no box checked, Label1 is left as it was and Values.empty is returned.
   */
  public Object Button1$Click()
    throws Throwable
  {
    runtime.setThisForm();
    // Each empty check returns early after showing its snackbar. If both boxes are empty, only
    // Enter First Number is shown.
    if (runtime.callYailPrimitive(runtime.string$Mnempty$Qu, LList.list1(runtime.getProperty$1(textBox1Sym, textPropertySym)), firstEmptyCheckLoc, "is text empty?") != Boolean.FALSE) {
      return runtime.callComponentMethod(snackbar1Sym, showSym, LList.list1("Enter First Number"), enterFirstLoc);
    }
    if (runtime.callYailPrimitive(runtime.string$Mnempty$Qu, LList.list1(runtime.getProperty$1(textBox2Sym, textPropertySym)), secondEmptyCheckLoc, "is text empty?") != Boolean.FALSE) {
      return runtime.callComponentMethod(snackbar1Sym, showSym, LList.list1("Enter Second Number"), enterSecondLoc);
    }
    // The four checks are independent ifs, not else-ifs. If more than one box were checked, each
    // later branch would overwrite Label1, so Division would win. Operands are passed as the raw
    // Text values, first box first.
    if (runtime.getProperty$1(checkbox4Sym, checkedSym) != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(label1Sym, textPropertySym, runtime.callComponentMethod(simpleMaths1Sym, addSym, LList.list2(runtime.getProperty$1(textBox1Sym, textPropertySym), runtime.getProperty$1(textBox2Sym, textPropertySym)), addLoc), textTypeSym);
    }
    if (runtime.getProperty$1(checkbox3Sym, checkedSym) != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(label1Sym, textPropertySym, runtime.callComponentMethod(simpleMaths1Sym, subtractSym, LList.list2(runtime.getProperty$1(textBox1Sym, textPropertySym), runtime.getProperty$1(textBox2Sym, textPropertySym)), subtractLoc), textTypeSym);
    }
    if (runtime.getProperty$1(checkbox2Sym, checkedSym) != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(label1Sym, textPropertySym, runtime.callComponentMethod(simpleMaths1Sym, multiplySym, LList.list2(runtime.getProperty$1(textBox1Sym, textPropertySym), runtime.getProperty$1(textBox2Sym, textPropertySym)), multiplyLoc), textTypeSym);
    }
    if (runtime.getProperty$1(checkbox1Sym, checkedSym) != Boolean.FALSE) {
      return runtime.setAndCoerceProperty$Ex(label1Sym, textPropertySym, runtime.callComponentMethod(simpleMaths1Sym, divisionSym, LList.list2(runtime.getProperty$1(textBox1Sym, textPropertySym), runtime.getProperty$1(textBox2Sym, textPropertySym)), divisionLoc), textTypeSym);
    }
    return Values.empty;
  }
  
  /**
   * Used by dispatchGenericEvent to build handler names; for example, a Button component gives
   * Button. A null argument throws NullPointerException.
   */
  public String getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }
  
  /**
   * Discards its message. Callers still build the message before calling.
   */
  public void androidLogForm(Object message) {}
  
  /**
   * Logs a line such as Adding Button1 to env … with value …, then binds the name. An existing
   * binding with the same name is replaced.
   */
  public void addToFormEnvironment(Symbol name, Object value)
  {
    Object[] formatArgs = new Object[4];
    formatArgs[0] = "Adding ~A to env ~A with value ~A";
    formatArgs[1] = name;
    formatArgs[2] = this.formEnvironment;
    formatArgs[3] = value;
    androidLogForm(Format.formatToString(0, formatArgs));
    this.formEnvironment.put(name, value);
  }
  
  /**
   * The default is Boolean.FALSE, so a missing name and a name bound to Boolean.FALSE look the
   * same to callers.
   */
  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }
  
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // A null environment yields defaultValue instead of throwing.
    if (this.formEnvironment != null && this.formEnvironment.isBound(name)) {
      return this.formEnvironment.get(name);
    }
    return defaultValue;
  }
  
  /**
   * Unlike lookupInFormEnvironment, this does not check for null. Calling it before run() has
   * created formEnvironment throws NullPointerException.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return this.formEnvironment.isBound(name);
  }
  
  /**
   * Works like addToFormEnvironment, but binds in the global variable environment.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value)
  {
    Object[] formatArgs = new Object[4];
    formatArgs[0] = "Adding ~A to env ~A with value ~A";
    formatArgs[1] = name;
    formatArgs[2] = this.globalVarEnvironment;
    formatArgs[3] = value;
    androidLogForm(Format.formatToString(0, formatArgs));
    this.globalVarEnvironment.put(name, value);
  }
  
  /**
   * Queues a pair (component . event); $define reads the component from car and the event from
   * cdr.
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }
  
  /**
   * Queues the list (container type name init-thunk). $define reads it with car, cadr, caddr and
   * cadddr, so the order of these four elements must not change.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
  }
  
  /**
   * Queues the list (name value-thunk). $define calls the thunk and binds its result.
   */
  public void addToGlobalVars(Object varName, Object valueThunk)
  {
    this.globalVarsToCreate = lists.cons(LList.list2(varName, valueThunk), this.globalVarsToCreate);
  }
  
  /**
   * Queues a Promise or other value for $define to force after components and global variables are
   * created.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }
  
  /**
   * Sends the error's string form; null is passed on as null.
   */
  public void sendError(Object error)
  {
    String str;
    if (error == null) {
      str = null;
    } else {
      str = error.toString();
    }
    RetValManager.sendError(str);
  }
  
  /**
   * Finds and calls the exception's getMessage through Kawa's named-part lookup, then shows an
   * alert on this form. A YailRuntimeError supplies its own error type as the title; anything else
   * is titled Runtime Error.
   */
  public void processException(Object ex)
  {
    try
    {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
      if (message == null) {
        message = null;
      } else {
        message = message.toString();
      }
      RuntimeErrorAlert.alert(this, (String)message, ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }
  
  /**
   * Delivers a registered event to its handler. The name must be bound in formEnvironment, and
   * bound to this same component object, before the handler is looked up and applied to the event
   * arguments as a list. The result is true only when the handler returns normally; failures are
   * reported and give false.
   */
  @Override
  public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args)
  {
    Symbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredSymbol))
    {
      // The check is by identity, so another object bound under the same name gets no event. That
      // case returns false without unregistering.
      if (lookupInFormEnvironment(registeredSymbol) == component)
      {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        }
        catch (PermissionException exception)
        {
          exception.printStackTrace();
          // A PermissionException from the form's own PermissionNeeded event is shown as an error.
          // Any other case goes to the form's PermissionDenied, with the component, the event name
          // and the permission that the exception names.
          boolean permissionNeeded = this == component && IsEqual.apply(eventName, "PermissionNeeded");
          if (permissionNeeded) {
            processException(exception);
          } else {
            PermissionDenied(component, eventName, exception.getPermissionNeeded());
          }
          return false;
        }
        catch (Throwable exception)
        {
          // Any other failure is logged and shown to the user, and does not propagate.
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          return false;
        }
      }
      return false;
    }
    // The name is not bound at all, so the event is dropped from delegation and later events of
    // that kind no longer reach this form.
    EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    return false;
  }
  
  /**
   * Builds the handler name any$<simple class name>$<event>; for example, a Button firing Click
   * looks up any$Button$Click. The handler receives the component, then notAlreadyHandled as a
   * Boolean, then the event arguments. Errors are handled as in dispatchEvent, but nothing is
   * returned.
   */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    Object[] nameParts = new Object[4];
    nameParts[0] = "any$";
    nameParts[1] = getSimpleName(component);
    nameParts[2] = "$";
    nameParts[3] = eventName;
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(nameParts));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // With no handler bound, the event is silently ignored.
    if (handler != Boolean.FALSE) {
      try
      {
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      }
      catch (PermissionException exception)
      {
        exception.printStackTrace();
        boolean permissionNeeded = this == component && IsEqual.apply(eventName, "PermissionNeeded");
        if (permissionNeeded) {
          processException(exception);
        } else {
          PermissionDenied(component, eventName, exception.getPermissionNeeded());
        }
      }
      catch (Throwable exception)
      {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }
  
  /**
   * Turns both names into strings, joins them with EventDispatcher.makeFullEventName, and looks up
   * the resulting symbol. The same join must produce the Name$Event symbols that run() binds.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    if (componentName == null) {
      componentName = null;
    } else {
      componentName = componentName.toString();
    }
    if (eventName == null) {
      eventName = null;
    } else {
      eventName = eventName.toString();
    }
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((String)componentName, (String)eventName)));
  }
  
  /**
   * Builds the live screen. run() describes it, then the queues are applied in an order each step
   * depends on. The form is bound first so components can find their container. Components are
   * created before global variables and promises, promises are forced before init thunks, and
   * Initialize comes last.
   */
  @Override
  public void $define()
  {
    try
    {
      // Scheme must be the default language before run() calls Kawa procedures.
      Language.setDefaults(Scheme.getInstance());
      try
      {
        run();
      }
      catch (Exception exception)
      {
        // An Exception from run() is reported, and $define carries on with whatever run() had
        // queued before failing.
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Binding the form under Screen1 must come before the component loop, because every
      // descriptor names Screen1 as its container.
      Screen1 = this;
      addToFormEnvironment(screen1Sym, this);
      Pair eventPair;
      // Events are registered in the list's newest-first order. A list cell that is not a Pair
      // raises WrongType.
      for (Object events = this.eventsToRegister; events != LList.Empty; events = eventPair.getCdr())
      {
        try
        {
          eventPair = (Pair)events;
        }
        catch (ClassCastException exception)
        {
          throw new WrongType(exception, "arg0", -2, events);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        if (componentName == null) {
          componentName = null;
        } else {
          componentName = componentName.toString();
        }
        Object eventName = lists.cdr.apply1(eventInfo);
        if (eventName == null) {
          eventName = null;
        } else {
          eventName = eventName.toString();
        }
        EventDispatcher.registerEventForDelegation(this, (String)componentName, (String)eventName);
      }
      try
      {
        // Reversed once and reused by the three component loops, so creation, init thunks and
        // Initialize all follow declaration order.
        LList components = lists.reverse(this.componentsToCreate);
        // Queued after run(), so after reversal the null value follows any global variables that
        // run() queued.
        addToGlobalVars(nullValueSym, nullValueThunk);
        Pair componentPair;
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = componentPair.getCdr())
        {
          try
          {
            componentPair = (Pair)descriptors;
          }
          catch (ClassCastException exception)
          {
            throw new WrongType(exception, "arg0", -2, descriptors);
          }
          Object componentInfo = componentPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try
          {
            containerSymbol = (Symbol)containerName;
          }
          catch (ClassCastException exception)
          {
            throw new WrongType(exception, "lookup-in-form-environment", 0, containerName);
          }
          // Resolves to this form through the binding made just before the event loop.
          Object container = lookupInFormEnvironment(containerSymbol);
          // Creates an instance of the named class with the container as its constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, container);
          // Stores the new component in the public field whose name is the component symbol.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try
          {
            componentSymbol = (Symbol)componentName;
          }
          catch (ClassCastException exception)
          {
            throw new WrongType(exception, "add-to-form-environment", 0, componentName);
          }
          // This binding is what dispatchEvent compares the event source with.
          addToFormEnvironment(componentSymbol, componentObject);
        }
        Pair varPair;
        for (Object vars = lists.reverse(this.globalVarsToCreate); vars != LList.Empty; vars = varPair.getCdr())
        {
          try
          {
            varPair = (Pair)vars;
          }
          catch (ClassCastException exception)
          {
            throw new WrongType(exception, "arg0", -2, vars);
          }
          Object varInfo = varPair.getCar();
          Object varName = lists.car.apply1(varInfo);
          Object valueThunk = lists.cadr.apply1(varInfo);
          Symbol varSymbol;
          try
          {
            varSymbol = (Symbol)varName;
          }
          catch (ClassCastException exception)
          {
            throw new WrongType(exception, "add-to-global-var-environment", 0, varName);
          }
          // Calls each value thunk with no arguments and binds the result; for *the-null-value*,
          // nullValue() returns null.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
        }
        Pair thunkPair;
        for (Object thunks = lists.reverse(this.formDoAfterCreation); thunks != LList.Empty; thunks = thunkPair.getCdr())
        {
          try
          {
            thunkPair = (Pair)thunks;
          }
          catch (ClassCastException exception)
          {
            throw new WrongType(exception, "arg0", -2, thunks);
          }
          // Runs the queued screen property settings now that every component exists.
          misc.force(thunkPair.getCar());
        }
        Pair initPair;
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = initPair.getCdr())
        {
          try
          {
            initPair = (Pair)descriptors;
          }
          catch (ClassCastException exception)
          {
            throw new WrongType(exception, "arg0", -2, descriptors);
          }
          Object componentInfo = initPair.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Boolean.FALSE entries have no properties to set and are skipped.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = initializePair.getCdr())
        {
          try
          {
            initializePair = (Pair)descriptors;
          }
          catch (ClassCastException exception)
          {
            throw new WrongType(exception, "arg0", -2, descriptors);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Reads each component back from its field and initializes it, only after every
          // component's properties have been set.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError exception)
      {
        // Only a YailRuntimeError from the creation steps is shown to the user. Any other
        // throwable reaches the outer catch and propagates unchanged.
        processException(exception);
      }
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }
  
  /**
   * Joins symbol names into one interned symbol; for example, button1Sym and clickSym give the
   * symbol Button1Click. Any element that is not a Symbol raises WrongType naming symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] args)
  {
    try
    {
      LList symbols = LList.makeList(args, 0);
      LList names = LList.Empty;
      Object rest = symbols;
      while (rest != LList.Empty)
      {
        Pair pair;
        try
        {
          pair = (Pair)rest;
        }
        catch (ClassCastException exception)
        {
          throw new WrongType(exception, "arg0", -2, rest);
        }
        rest = pair.getCdr();
        Object element = pair.getCar();
        Symbol symbol;
        try
        {
          symbol = (Symbol)element;
        }
        catch (ClassCastException exception)
        {
          throw new WrongType(exception, "symbol->string", 1, element);
        }
        // Names are consed in reverse, and reverseInPlace below restores argument order before
        // string-append joins them.
        names = Pair.make(misc.symbol$To$String(symbol), names);
      }
      Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      CharSequence sequence;
      try
      {
        sequence = (CharSequence)joined;
      }
      catch (ClassCastException exception)
      {
        throw new WrongType(exception, "string->symbol", 1, joined);
      }
      return misc.string$To$Symbol(sequence);
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }
  
  /**
   * Body of nullValueThunk (selector 17).
   */
  static Object nullValue()
  {
    return null;
  }
  
  /**
   * Runs the module body with output discarded. It swaps in VoidConsumer, keeps any throwable from
   * run(CallContext), then hands both the throwable and the saved consumer to runCleanup, which
   * restores the consumer and passes the failure on.
   */
  @Override
  public void run()
  {
    CallContext callContext = CallContext.getInstance();
    Consumer consumer = callContext.consumer;
    callContext.consumer = VoidConsumer.instance;
    Throwable error = null;
    try
    {
      run(callContext);
    }
    catch (Throwable throwable)
    {
      error = throwable;
    }
    ModuleBody.runCleanup(callContext, error, consumer);
  }
  
  /**
   * Registers this module, creates the frame and links it back to this form, then builds one
   * ModuleMethod per procedure. Each selector must match a case in Screen1$frame.
   */
  public Screen1()
  {
    ModuleInfo.register(this);
    Screen1$frame frame = new Screen1$frame();
    frame.form = this;
    // Each ModuleMethod pairs the shared frame with a selector; the frame's switches use that
    // selector to reach the method named alongside it.
    this.getSimpleNameProc = new ModuleMethod(frame, 1, getSimpleNameSym, 4097);
    this.androidLogFormProc = new ModuleMethod(frame, 2, androidLogFormSym, 4097);
    this.addToFormEnvironmentProc = new ModuleMethod(frame, 3, addToFormEnvironmentSym, 8194);
    this.lookupInFormEnvironmentProc = new ModuleMethod(frame, 4, lookupInFormEnvironmentSym, 8193);
    this.isBoundInFormEnvironmentProc = new ModuleMethod(frame, 6, isBoundInFormEnvironmentSym, 4097);
    this.addToGlobalVarEnvironmentProc = new ModuleMethod(frame, 7, addToGlobalVarEnvironmentSym, 8194);
    this.addToEventsProc = new ModuleMethod(frame, 8, addToEventsSym, 8194);
    this.addToComponentsProc = new ModuleMethod(frame, 9, addToComponentsSym, 16388);
    this.addToGlobalVarsProc = new ModuleMethod(frame, 10, addToGlobalVarsSym, 8194);
    this.addToFormDoAfterCreationProc = new ModuleMethod(frame, 11, addToFormDoAfterCreationSym, 4097);
    this.sendErrorProc = new ModuleMethod(frame, 12, sendErrorSym, 4097);
    this.processExceptionProc = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEventProc = new ModuleMethod(frame, 14, dispatchEventSym, 16388);
    this.dispatchGenericEventProc = new ModuleMethod(frame, 15, dispatchGenericEventSym, 16388);
    this.lookupHandlerProc = new ModuleMethod(frame, 16, lookupHandlerSym, 8194);
    // Thunks with a null name are anonymous; they are reached only through the static fields and
    // the queued descriptors.
    nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime6952551911856831552.scm:615");
    this.defineProc = new ModuleMethod(frame, 18, "$define", 0);
    screen1PropertiesThunk = new ModuleMethod(frame, 19, null, 0);
    checkbox4InitThunkRepl = new ModuleMethod(frame, 20, null, 0);
    checkbox4InitThunk = new ModuleMethod(frame, 21, null, 0);
    this.checkbox4ChangedProc = new ModuleMethod(frame, 22, checkbox4ChangedSym, 0);
    checkbox3InitThunkRepl = new ModuleMethod(frame, 23, null, 0);
    checkbox3InitThunk = new ModuleMethod(frame, 24, null, 0);
    this.checkbox3ChangedProc = new ModuleMethod(frame, 25, checkbox3ChangedSym, 0);
    checkbox2InitThunkRepl = new ModuleMethod(frame, 26, null, 0);
    checkbox2InitThunk = new ModuleMethod(frame, 27, null, 0);
    this.checkbox2ChangedProc = new ModuleMethod(frame, 28, checkbox2ChangedSym, 0);
    checkbox1InitThunkRepl = new ModuleMethod(frame, 29, null, 0);
    checkbox1InitThunk = new ModuleMethod(frame, 30, null, 0);
    this.checkbox1ChangedProc = new ModuleMethod(frame, 31, checkbox1ChangedSym, 0);
    textBox1InitThunkRepl = new ModuleMethod(frame, 32, null, 0);
    textBox1InitThunk = new ModuleMethod(frame, 33, null, 0);
    textBox2InitThunkRepl = new ModuleMethod(frame, 34, null, 0);
    textBox2InitThunk = new ModuleMethod(frame, 35, null, 0);
    button1InitThunkRepl = new ModuleMethod(frame, 36, null, 0);
    button1InitThunk = new ModuleMethod(frame, 37, null, 0);
    this.button1ClickProc = new ModuleMethod(frame, 38, button1ClickSym, 0);
  }
  
  /**
   * Same helper as in Screen1$frame: it throws the given throwable unchanged without a throws
   * clause.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
    throws T
  {
    throw (T)throwable;
  }
}
