/*
 * Runs at most one insert session at a time: a browser opened against an insert destination, whose
 * value and armed flags are kept opposite. The static begin methods wrap a browsable, source or
 * reference in an InsertTarget and pass it to beginInsertWithOptions. That method picks a host and
 * calls startSession while insertInProgress is set. startSession ignores a repeat of the running
 * session, defers a new target onto the running session and accepts it, or prepares a browser and
 * publishes a new session in currentSession before starting its driver. accept and cancel each set
 * the result only once; finish clears the slot, ends the driver and schedules deferred work.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.NodeView;
import com.drarovan.ramona.core.NodeView2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ContextInsertSession extends AbstractBoolSetting implements Session
{
   private static boolean assertionsDisabled;

   public static final ContextKey sessionActiveKey = new ContextKey("context_insert_session_active");

   // Set while a session is being started, to catch re-entrant starts.
   private static boolean insertInProgress = false;
   /**
    * Holds the running session, or null when there is none. The static methods read it,
    * startSession fills it, and finish clears it. Outside code gets it only through the read-only
    * view returned by currentSession().
    */
   private static final SessionSlot currentSession = new DefaultSessionSlot();

   public static ReadableSlot currentSession() {
      return currentSession;
   }

   /**
    * Does nothing if the browsable is locked; otherwise wraps it in an ActiveBrowsableTarget. It
    * must be called on the event dispatch thread.
    */
   public static void beginInsertIfActive(Owner owner, Browsable browsable) {
      if (!assertionsDisabled && !Assertions.check(browsable != null)) throw new AssertionError();
      if (!assertionsDisabled && !Assertions.check(Application.getInstance().isEventDispatchThread()))
         throw new AssertionError();
      if (!browsable.isLocked()) {
         beginInsert(owner, new ActiveBrowsableTarget(browsable));
      }
   }

   /**
    * Same as beginInsertIfActive, but wraps the browsable in an InactiveBrowsableTarget.
    */
   public static void beginInsertIfInactive(Owner owner, Browsable browsable) {
      if (!assertionsDisabled && !Assertions.check(browsable != null)) throw new AssertionError();
      if (!assertionsDisabled && !Assertions.check(Application.getInstance().isEventDispatchThread()))
         throw new AssertionError();
      if (!browsable.isLocked()) {
         beginInsert(owner, new InactiveBrowsableTarget(browsable));
      }
   }

   /**
    * Same as beginInsertIfActive, but wraps the browsable in an EnabledBrowsableTarget.
    */
   public static void beginInsertIfEnabled(Owner owner, Browsable browsable) {
      if (!assertionsDisabled && !Assertions.check(browsable != null)) throw new AssertionError();
      if (!assertionsDisabled && !Assertions.check(Application.getInstance().isEventDispatchThread()))
         throw new AssertionError();
      if (!browsable.isLocked()) {
         beginInsert(owner, new EnabledBrowsableTarget(browsable));
      }
   }

   /**
    * Unlike the browsable variants, this does not check the event dispatch thread. A locked source
    * is skipped.
    */
   public static void beginInsertForSource(Owner owner, Source source) {
      if (!assertionsDisabled && !Assertions.check(source != null)) throw new AssertionError();
      if (!source.isLocked()) {
         beginInsert(owner, new SourceTarget(source));
      }
   }

   public static void beginInsertForSourceOnce(Owner owner, Source source) {
      if (!assertionsDisabled && !Assertions.check(source != null)) throw new AssertionError();
      if (!source.isLocked()) {
         beginInsert(owner, new OnceSourceTarget(source));
      }
   }

   public static void beginInsertForReference(Owner owner, ReferenceSource source) {
      // forReference may return null, and then no session starts.
      InsertTarget target = InsertTarget.forReference(source);
      if (target != null) {
         beginInsert(owner, target);
      }
   }

   /**
    * Starts with initialValue false, so armed begins true, and without collapsing the browser.
    */
   public static void beginInsert(Owner owner, InsertTarget insert) {
      beginInsertWithOptions(owner, insert, false, false);
   }

   /**
    * The host comes from the owner when it has one, otherwise from the application's active host.
    * If neither gives a host, or insert is null, nothing starts. The insertInProgress flag
    * surrounds startSession, so a begin call made from inside it trips the assertion below.
    */
   public static void beginInsertWithOptions(Owner owner, InsertTarget insert, boolean initialValue, boolean collapse) {
      Host host;
      if (!assertionsDisabled && !Assertions.check(!insertInProgress)) throw new AssertionError();
      if (!assertionsDisabled && !Assertions.check(insert != null)) throw new AssertionError();
      if (insert == null) {
         return;
      } else {
         if (owner != null) {
            host = Host.forOwner(owner);
         } else {
            host = null;
         }

         if (host == null) {
            host = Application.getInstance().getActiveHost();
         }

         if (!assertionsDisabled && !Assertions.check(host != null)) throw new AssertionError();
         if (host == null) {
            return;
         } else {
            insertInProgress = true;
            startSession(host, insert, initialValue, collapse);
            insertInProgress = false;
         }
      }
   }

   private static void startSession(Host host, InsertTarget insert, boolean initialValue, boolean collapse) {
      if (!assertionsDisabled && !Assertions.check(host != null)) throw new AssertionError();
      if (!assertionsDisabled && !Assertions.check(insert != null)) throw new AssertionError();
      if (!assertionsDisabled && !Assertions.check(insertInProgress)) throw new AssertionError();
      // Targets that are invalid or not insertable are dropped without a log entry.
      if (insert.isValid() && insert.isInsertable()) {
         ContextInsertSession session = (ContextInsertSession) currentSession.getValue();
         if (session != null) {
            // A request for the running session's own insert or destination is ignored, so the
            // running session is not restarted.
            if (session.getInsert().equals(insert) || session.getDestination().equals(insert)) {
               return;
            }

            // A running session is accepted first; the new insert starts once it has finished.
            session.setDeferredTarget(host, insert, initialValue, collapse);
            return;
         } else if (!assertionsDisabled && !Assertions.check(session == null))
            throw new AssertionError();
         else if (!assertionsDisabled && !Assertions.check(insert.isValid()))
            throw new AssertionError();
         else if (!assertionsDisabled && !Assertions.check(!insert.isClosed()))
            throw new AssertionError();
         else {
            InsertDestination destination = insert.getDestination();
            if (destination == null) {
               // Without a destination the request only logs a warning and no session is created.
               Assertions.log.warn("Cannot start context insert session as browable insert destination is not available for " + insert.describe());
            } else if (!assertionsDisabled && !Assertions.check(destination.isValid()))
               throw new AssertionError();
            else if (!assertionsDisabled && !Assertions.check(!destination.isClosed()))
               throw new AssertionError();
            else if (!destination.isValid()) {
               Assertions.log.warn("Cannot start context insert session as browable insert destination " + destination.describe() + " is not value for " + insert.describe());
            } else {
               Browser restoreSnapshot = null;
               // A stored browser from the workspace is reused and snapshotted, so that cancel can
               // restore it. A freshly created browser gets no snapshot, so cancelling leaves it
               // as it is.
               Browser storedBrowser = destination.getStoredBrowser(Application.getInstance().getWorkspace());
               Browser browser;
               if (storedBrowser != null) {
                  browser = storedBrowser;
                  restoreSnapshot = storedBrowser.createSnapshot(true);
               } else {
                  browser = destination.createBrowser();
                  destination.prepareBrowser(browser);
                  // Only a newly created browser is attached to a deferred target.
                  if (insert instanceof DeferredInsertTarget) {
                     DeferredInsertTarget deferred = (DeferredInsertTarget) insert;
                     deferred.attach(browser);
                  }
               }

               InsertAnchor anchor = insert.getAnchor();
               browser.setAnchor(anchor);
               // A reused browser keeps its own view state: it only gets the anchor reference,
               // while a new browser also has the anchor applied.
               if (anchor != null && storedBrowser == null) {
                  anchor.applyTo(browser);
               }

               boolean collapsed = false;
               // Collapsing applies only to a new browser. The collapsed flag records whether it
               // happened and becomes collapseOnClose, so finish collapses the browser again only
               // in that case.
               if (collapse && storedBrowser == null) {
                  browser.setCollapsed(true);
                  collapsed = true;
               }

               destination.bindTarget(browser);
               com.drarovan.base.io.FileLocation location = destination.getLocation();
               if (location != null) {
                  BrowserItem item = browser.getSelectedItem();
                  // Navigation happens when nothing is selected or the selection's location
                  // differs. A selection already at the location is left alone.
                  if (item == null || !Objects.equals(location, item.getLocation())) {
                     browser.navigateTo(location, null);
                  }
               }

               // The session is published before its driver starts, so code run during start sees
               // it as current.
               ContextInsertSession newSession = createSession(browser, restoreSnapshot, insert, destination, initialValue, collapsed);
               currentSession.setValue(newSession);
               newSession.startController(host);
            }
         }
      }
   }

   /**
    * Cancels the current session only when its anchor view is the given view or lies inside it.
    */
   public static void cancelSessionFor(NodeView2 view, Document document) {
      if (!assertionsDisabled && !Assertions.check(view != null)) throw new AssertionError();
      if (!assertionsDisabled && !Assertions.check(document != null)) throw new AssertionError();
      if (!assertionsDisabled && !Assertions.check(document.isOpen())) throw new AssertionError();
      ContextInsertSession session = (ContextInsertSession) currentSession.getValue();
      if (session != null) {
         NodeView anchorView = session.getInsert().getAnchorView();
         if (!assertionsDisabled && !Assertions.check(anchorView != null))
            throw new AssertionError();
         else {
            // Also covers a null anchor view when assertions are off. Example: if the anchor sits
            // inside view, the session is cancelled (result CANCEL and any snapshot restored) and
            // then torn down by finish.
            if (anchorView != null && (anchorView == view || anchorView.isDescendantOf(view))) {
               session.cancel();
               session.finish();
            }

         }
      }
   }

   /**
    * With no session, the runner runs at once. Otherwise it is queued on the session and the
    * session is accepted; finish later runs the queue.
    */
   public static void runAfterSession(Runnable runner) {
      if (!assertionsDisabled && !Assertions.check(runner != null)) throw new AssertionError();
      ContextInsertSession session = (ContextInsertSession) currentSession.getValue();
      if (session == null) {
         runner.run();
      } else {
         session.addPendingAction(runner);
         session.accept();
      }
   }

   private static ContextInsertSession createSession(Browser browser, Browser restoreBrowser, InsertTarget insert, InsertDestination destination, boolean initialValue, boolean collapse) {
      ContextInsertSession session = new ContextInsertSession();
      session.initSession(browser, restoreBrowser, insert, destination, initialValue, collapse);
      // Initialization must leave the session initialized; that is asserted before it is returned.
      session.initialize();
      if (!assertionsDisabled && !Assertions.check(session.isInitialized()))
         throw new AssertionError();
      else {
         return session;
      }
   }

   /**
    * Preconditions: the snapshot browser is not the live browser, and the insert is either the
    * destination itself or a DeferredInsertTarget.
    */
   private void initSession(Browser browser, Browser restoreBrowser, InsertTarget insert, InsertDestination destination, boolean initialValue, boolean collapse) {
      if (!assertionsDisabled && !Assertions.check(browser != null))
         throw new AssertionError();
      else if (!assertionsDisabled && !Assertions.check(restoreBrowser != browser))
         throw new AssertionError();
      else if (!assertionsDisabled && !Assertions.check(insert != null))
         throw new AssertionError();
      else if (!assertionsDisabled && !Assertions.check(destination != null))
         throw new AssertionError();
      else if (!assertionsDisabled && !Assertions.check(insert == destination || insert instanceof DeferredInsertTarget))
         throw new AssertionError();
      else {
         setTarget(browser);
         this.insertTarget = insert;
         this.destination = destination;
         this.destination.initSession(this);
         // Armed is always the opposite of value, and checkState asserts it. For example,
         // initialValue false gives armed true.
         this.value = initialValue;
         this.armed = !this.value;
         this.collapseOnClose = collapse;
         this.restoreSnapshot = restoreBrowser;
         Document document = insert.getDocument();
         if (!assertionsDisabled && !Assertions.check(document != null))
            throw new AssertionError();
         else {
            if (document != null) {
               // The status display comes from the document's status for the main window. If it is
               // missing, statusDisplay stays null and status text reaches only the destination.
               StatusRef statusRef = document.findStatusRef(Application.getInstance().getMainWindow());
               if (!assertionsDisabled && !Assertions.check(statusRef != null))
                  throw new AssertionError();

               if (statusRef != null) {
                  this.statusDisplay = statusRef.getDisplay();
                  if (!assertionsDisabled && !Assertions.check(this.statusDisplay != null))
                     throw new AssertionError();
               }
            }

            // The listener is registered before the first refresh. That refresh passes
            // initial=true, so the destination is not told about it.
            browser.addListener(this.listener);
            this.refreshStatus(true);
         }
      }
   }

   /**
    * Receives the host. The driver must not exist yet, so this runs once per session.
    */
   private void startController(Controller controller) {
      if (!assertionsDisabled && !Assertions.check(controller != null))
         throw new AssertionError();
      else if (!assertionsDisabled && !Assertions.check(this.sessionDriver == null))
         throw new AssertionError();
      else {
         this.sessionDriver = SessionDriver.create(this);
         this.sessionDriver.start(controller, new SessionDelegate(this));
      }
   }

   /**
    * initSession stores the browser as the target, so the cast holds for sessions built by
    * createSession.
    */
   public Browser getUndoable() {
      return (Browser) this.target;
   }

   public InsertTarget getInsert() {
      if (!assertionsDisabled && !Assertions.check(this.insertTarget != null))
         throw new AssertionError();
      else {
         return this.insertTarget;
      }
   }

   public InsertDestination getDestination() {
      if (!assertionsDisabled && !Assertions.check(this.destination != null))
         throw new AssertionError();
      else {
         return this.destination;
      }
   }

   public void accept() {
      if (!assertionsDisabled && !Assertions.check(Dispatcher.getInstance().isEventDispatchThread()))
         throw new AssertionError();
      else {
         // Only the first accept or cancel takes effect. For example, accept after cancel leaves
         // the result CANCEL and commits nothing.
         if (this.result == SessionResult.NOT_ACCEPTED) {
            this.result = SessionResult.OK;
            this.target.commit();
            this.destination.accept(this);
         }

      }
   }

   public void cancel() {
      if (!assertionsDisabled && !Assertions.check(Dispatcher.getInstance().isEventDispatchThread()))
         throw new AssertionError();
      else {
         if (this.result == SessionResult.NOT_ACCEPTED) {
            this.result = SessionResult.CANCEL;
            // A snapshot exists only when a stored browser was reused; a fresh browser is left as
            // it is.
            if (this.restoreSnapshot != null) {
               ((Browser) this.target).restoreFrom(this.restoreSnapshot, true);
            }
         }

      }
   }

   /**
    * Must be called on the current session.
    */
   protected void finish() {
      if (!assertionsDisabled && !Assertions.check(currentSession.getValue() == this))
         throw new AssertionError();
      else {
         // The slot is cleared first, so the deferred begin scheduled below does not find this
         // session still running.
         currentSession.setValue(null);
         if (this.statusDisplay != null) {
            this.statusDisplay.setText("");
         }

         // Removing the listener stops later browser events from updating the status of a finished
         // session.
         this.target.removeListener(this.listener);
         // The result is captured now for the deferred target, which finishes at the end of the
         // current event.
         final boolean resultOK = this.result == SessionResult.OK;
         Dispatcher.getInstance().runAtEndOfCurrentEvent(() -> {
            if (this.insertTarget instanceof DeferredInsertTarget) {
               DeferredInsertTarget deferred = (DeferredInsertTarget) this.insertTarget;
               deferred.finish(this, resultOK);
            }
         });
         // A result still NOT_ACCEPTED counts as a cancel. For example, finish without accept ends
         // the driver with the CANCEL ordinal.
         this.sessionDriver.end(resultOK ? SessionEvent.OK.ordinal() : SessionEvent.CANCEL.ordinal());
         if (this.collapseOnClose) {
            ((Browser) this.target).setCollapsed(true);
         }

         if (this.deferredInsert != null) {
            if (!assertionsDisabled && !Assertions.check(!this.deferredInsert.isClosed()))
               throw new AssertionError();
            // The deferred insert starts at the end of the current event, after this session has
            // been cleared. The stored flags are passed back as its initialValue and collapse.
            Dispatcher.getInstance().runAtEndOfCurrentEvent(() -> {
                beginInsertWithOptions((Owner) this.controller, this.deferredInsert, this.deferredInitialValue, this.deferredCollapse);
            });
         }

         // Queued actions run later in insertion order, and the list is then dropped.
         if (this.pendingActions != null && !this.pendingActions.isEmpty()) {
            Dispatcher.getInstance().asyncExec(() -> {
               for (Runnable runner : (List<Runnable>) this.pendingActions) {
                  runner.run();
               }

               this.pendingActions = null;
            });
         }

      }
   }

   private void refreshStatus(boolean initial) {
      this.setStatusText(this.target.getStatusText(), initial);
   }

   // On the initial update the display is set without notifying and the destination is not told.
   private void setStatusText(String text, boolean initial) {
      // Equal text is ignored. The constructor sets statusText to "", so an empty first status
      // does nothing. Empty text changes the stored text and reaches the destination, but does not
      // overwrite the display.
      if (!Objects.equals(this.statusText, text)) {
         this.statusText = text;
         if (!text.isEmpty() && this.statusDisplay != null) {
            if (initial) {
               // For the initial text, notification is turned off and then restored to its earlier
               // state, not simply turned back on.
               boolean wasNotifying = this.statusDisplay.isNotifying();
               this.statusDisplay.setNotifying(false);
               this.statusDisplay.setText(text);
               this.statusDisplay.setNotifying(wasNotifying);
            } else {
               this.statusDisplay.setText(text);
            }
         }

         if (!initial) {
            this.destination.updateStatus(text);
         }

      }
   }

   /**
    * Armed is changed through value so the two flags stay opposite. For example, setArmed(true)
    * sets value false, and the value hook then applies armed true.
    */
   @Override
   public void setArmed(boolean newArmed) {
      this.setValue(!newArmed);
   }

   @Override
   protected void onValueChanged(boolean oldValue) {
      super.onValueChanged(oldValue);
      // applyArmed skips the change when armed already equals !value, so calling it from here does
      // not loop.
      this.applyArmed(!this.value);
   }

   private void addPendingAction(Runnable runner) {
      if (this.pendingActions == null) {
         this.pendingActions = new ArrayList<>(3);
      }

      this.pendingActions.add(runner);
   }

   /**
    * Only one deferred target is kept, and a later call replaces it. Accepting the current session
    * is what lets finish start the deferred insert.
    */
   private void setDeferredTarget(Controller controller, InsertTarget insert, boolean initialValue, boolean collapse) {
      if (!assertionsDisabled && !Assertions.check(controller != null))
         throw new AssertionError();
      else if (!assertionsDisabled && !Assertions.check(insert != null))
         throw new AssertionError();
      else {
         this.controller = controller;
         this.deferredInsert = insert;
         this.deferredInitialValue = initialValue;
         this.deferredCollapse = collapse;
         this.accept();
      }
   }

   @Override
   public void checkState() throws InvariantFailedException {
      super.checkState();
      // Adds this class's invariant to the superclass check: armed is the negation of value.
      if (!assertionsDisabled && !Assertions.check(this.armed == !this.value))
         throw new AssertionError();
   }

   @Override
   public ValueTarget getTarget() {
      return this.getUndoable();
   }

   /**
    * Every browser event refreshes the status as a non-initial update, so the destination is told
    * of each change.
    */
   private final BrowserListener listener = (type) -> {
      this.refreshStatus(false);
   };
   private InsertTarget insertTarget;
   /**
    * Package-private so that SessionDelegate can reach the destination.
    */
   InsertDestination destination;
   private SessionDriver sessionDriver;
   private SessionResult result;
   private Controller controller;
   private InsertTarget deferredInsert;
   private boolean deferredInitialValue;
   private boolean deferredCollapse;
   private List pendingActions;
   private boolean collapseOnClose;
   private Browser restoreSnapshot;
   private String statusText;

   ContextInsertSession() {
      // Sessions begin not accepted, so the first accept or cancel decides the result.
      this.result = SessionResult.NOT_ACCEPTED;
      this.statusText = "";
   }

   static {
      assertionsDisabled = !ContextInsertSession.class.desiredAssertionStatus();
   }
}
