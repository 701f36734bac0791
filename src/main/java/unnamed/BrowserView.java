/*
 * Swing panel that mirrors a Browser and also drives it. Up and double clicks navigate the
 * browser, list selection selects in it, and Insert calls the session's accept. The constructor
 * registers the panel as a listener, and browserChanged refreshes the label, list and scroll
 * visibility; close unregisters it. The updating flag stops the panel's own refresh from being
 * echoed back to the browser as a new selection.
 */
package unnamed;

import com.drarovan.base.io.FileLocation;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collections;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The browser of an insert session: its location with a way up, its items, the session's status,
 * and Insert and Cancel. A double click opens an item that opens a location and inserts any other.
 */
class BrowserView extends JPanel implements ViewHandle, BrowserListener {
   private final ContextInsertSession session;
   private final Browser browser;
   private final JLabel location = new JLabel();
   private final JLabel status = new JLabel(" ");
   private final DefaultListModel<BrowserItem> items = new DefaultListModel<>();
   private final JList<BrowserItem> list = new JList<>(this.items);
   private final JScrollPane scroll = new JScrollPane(this.list);
   /**
    * True while browserChanged writes into the list, so the selection listener ignores those
    * changes made by code.
    */
   private boolean updating;

   BrowserView(ContextInsertSession session, Browser browser) {
      super(new BorderLayout());
      this.session = session;
      this.browser = browser;
      JButton up = new JButton("Up");
      up.addActionListener(e -> {
         // When getParent returns null, Up does nothing.
         FileLocation parent = browser.getLocation().getParent();
         if (parent != null) {
            browser.navigateTo(parent, null);
         }
      });
      JPanel top = new JPanel(new BorderLayout());
      top.add(up, BorderLayout.WEST);
      top.add(this.location, BorderLayout.CENTER);
      add(top, BorderLayout.NORTH);
      this.list.addListSelectionListener(e -> {
         // Skips adjusting events, so a drag selection reports only its final item.
         if (!this.updating && !e.getValueIsAdjusting()) {
            browser.select(this.list.getSelectedValue());
         }
      });
      this.list.addMouseListener(new MouseAdapter() {
         @Override
         public void mouseClicked(MouseEvent e) {
            // Acts on the list's selected value, which the first click of a double click has
            // already set.
            BrowserItem item = list.getSelectedValue();
            if (e.getClickCount() == 2 && item != null) {
               open(item);
            }
         }
      });
      this.scroll.setPreferredSize(new Dimension(360, 280));
      add(this.scroll, BorderLayout.CENTER);
      JButton insert = new JButton("Insert");
      insert.addActionListener(e -> session.accept());
      JButton cancel = new JButton("Cancel");
      cancel.addActionListener(e -> cancel());
      JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      buttons.add(insert);
      buttons.add(cancel);
      JPanel bottom = new JPanel(new BorderLayout());
      bottom.add(this.status, BorderLayout.CENTER);
      bottom.add(buttons, BorderLayout.SOUTH);
      add(bottom, BorderLayout.SOUTH);
      browser.addListener(this);
      // Fills the panel once from the browser's current state, because registering does not
      // trigger a callback.
      browserChanged(browser);
      // browserChanged never touches the status label, so the first status text is set here.
      setStatus(browser.getStatusText());
   }

   private void open(BrowserItem item) {
      // Navigating passes null, so the new location opens with nothing selected.
      if (item.opens() != null) {
         this.browser.navigateTo(item.opens(), null);
      } else {
         this.session.accept();
      }
   }

   void setStatus(String text) {
      // Empty text becomes a single space, the same text the label starts with.
      this.status.setText(text.isEmpty() ? " " : text);
   }

   @Override
   public void browserChanged(Browser source) {
      this.updating = true;
      this.location.setText(" " + source.getLocation());
      // The model is rebuilt only when the item lists differ element by element, so a change of
      // selection alone leaves the model untouched.
      if (!this.browser.getItems().equals(Collections.list(this.items.elements()))) {
         this.items.clear();
         this.browser.getItems().forEach(this.items::addElement);
      }
      // Passing true also scrolls the item into view; a null selection clears the list's
      // selection.
      this.list.setSelectedValue(source.getSelectedItem(), true);
      // Collapsing hides only the item list; the location, status and buttons stay visible.
      this.scroll.setVisible(!source.isCollapsed());
      this.updating = false;
   }

   @Override
   public JComponent getComponent() {
      return this;
   }

   /**
    * Cancels and ends the session, unless it has already ended.
    */
   @Override
   public void cancel() {
      // Compares the current session to this panel's session by identity, and calls cancel before
      // finish.
      if (ContextInsertSession.currentSession().getValue() == this.session) {
         this.session.cancel();
         this.session.finish();
      }
   }

   @Override
   public void close() {
      // Without this call the browser keeps notifying the panel after it is closed.
      this.browser.removeListener(this);
   }
}
