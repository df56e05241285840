/*
 * Stand-in for TDLib (the Telegram Database Library) Java binding: NOT the real library, and no network.
 * It does in-process what the app relies on: the authorization state machine, the user's own chat
 * ("Saved Messages", chat id = user id) and private chats, messages with documents and verbatim captions,
 * send (pending reply, then UpdateNewMessage, UpdateFile upload progress, UpdateMessageSendSucceeded),
 * caption edit, delete, forward, search and paging (newest first, strictly older than fromMessageId),
 * and files uploaded from and downloaded to real local files, with UpdateFile/UpdateFileDownload(s).
 *
 * State lives under the databaseDirectory given in SetTdlibParameters: standin.ser (accounts, the signed-in
 * session, messages, file table; Java serialization) and standin-blobs/ (the bytes of every sent file, so
 * deleting the source loses nothing). Downloads are written to filesDirectory (else databaseDirectory/files)
 * + "/documents". A new Client on the same directory finds all of it again; LogOut ends only the session.
 * Replies and updates come back on one thread per client, in the order they were produced.
 *
 * Hooks for tests and tries (all static):
 *   lastSentCode()                the last login code "sent" (also written to databaseDirectory/sent_code.txt);
 *   setPassword(phone, password)  a known account with a password asks for it after the code (null removes it);
 *   setEmailRequired(required)    the phone number step is followed by the email address and email code steps.
 */
package org.drinkless.tdlib;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.zip.CRC32;

public final class Client {

    public interface ResultHandler {
        void onResult(TdApi.Object object);
    }

    public interface ExceptionHandler {
        void onException(Throwable e);
    }

    private static final Map<String, Store> STORES = new HashMap<>();
    private static final Map<String, String> PASSWORDS = new ConcurrentHashMap<>();
    private static volatile String lastSentCode;
    private static volatile boolean emailRequired;
    /** Pause between the steps of an upload or download, so progress can be seen and paused. */
    private static final long STEP_BYTES = 64 * 1024;
    private static final long STEP_MILLIS = 50;
    private static final int CODE_LENGTH = 5;

    public static String lastSentCode() {
        return lastSentCode;
    }

    public static void setPassword(String phoneNumber, String password) {
        if (password == null) PASSWORDS.remove(digits(phoneNumber));
        else PASSWORDS.put(digits(phoneNumber), password);
    }

    public static void setEmailRequired(boolean required) {
        emailRequired = required;
    }

    public static Client create(ResultHandler updateHandler, ExceptionHandler updateExceptionHandler, ExceptionHandler defaultExceptionHandler) {
        return new Client(updateHandler, updateExceptionHandler, defaultExceptionHandler);
    }

    private final ResultHandler updateHandler;
    private final ExceptionHandler updateExceptionHandler;
    private final ExceptionHandler defaultExceptionHandler;
    /** One thread, in order; it ends when idle so that clients left behind cost nothing. */
    private final ThreadPoolExecutor callbacks = new ThreadPoolExecutor(1, 1, 10, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(), r -> daemon(r, "tdlib-standin"));
    private final ExecutorService transfers = Executors.newCachedThreadPool(r -> daemon(r, "tdlib-standin-transfer"));

    // Touched on the callbacks thread only.
    private TdApi.AuthorizationState state;
    private File databaseDirectory;
    private File filesDirectory;
    private String phone;
    private String code;
    private boolean closed;
    // Guarded by store.
    private Store store;
    private Account me;
    private final Map<Long, Msg> pending = new HashMap<>();
    private int pendingSeq;

    private Client(ResultHandler updateHandler, ExceptionHandler updateExceptionHandler, ExceptionHandler defaultExceptionHandler) {
        this.updateHandler = updateHandler;
        this.updateExceptionHandler = updateExceptionHandler;
        this.defaultExceptionHandler = defaultExceptionHandler;
        callbacks.allowCoreThreadTimeOut(true);
        callbacks.execute(() -> setState(new TdApi.AuthorizationStateWaitTdlibParameters()));
    }

    public void send(TdApi.Function<?> function, ResultHandler resultHandler) {
        callbacks.execute(() -> {
            TdApi.Object result;
            try {
                result = handle(function, resultHandler);
            } catch (RuntimeException | IOException e) {
                result = error(500, e.toString());
            }
            if (result != null) reply(resultHandler, result);
        });
    }

    // ------------------------------------------------------------------ dispatch

    /** Answers the function; null when the answer was or will be sent by other means. */
    private TdApi.Object handle(TdApi.Function<?> f, ResultHandler h) throws IOException {
        if (f instanceof TdApi.GetAuthorizationState) return state;
        if (f instanceof TdApi.SetLogVerbosityLevel) return new TdApi.Ok();
        if (closed) return error(500, "Request aborted: the client is closed");
        if (f instanceof TdApi.LogOut) return logOut(h);
        if (f instanceof TdApi.SetTdlibParameters p) return setTdlibParameters(p);
        if (f instanceof TdApi.CheckDatabaseEncryptionKey) {
            if (!(state instanceof TdApi.AuthorizationStateWaitEncryptionKey)) return unexpected(f);
            // Any key is accepted and the saved state is not encrypted with it, unlike TDLib,
            // which encrypts its database with this key and fails on a key that does not match.
            restoreSession();
            return new TdApi.Ok();
        }
        if (f instanceof TdApi.SetAuthenticationPhoneNumber p) return setPhoneNumber(p);
        if (f instanceof TdApi.ResendAuthenticationCode) {
            if (!(state instanceof TdApi.AuthorizationStateWaitCode)) return unexpected(f);
            sendPhoneCode();
            return new TdApi.Ok();
        }
        if (f instanceof TdApi.CheckAuthenticationCode c) {
            if (!(state instanceof TdApi.AuthorizationStateWaitCode)) return unexpected(f);
            if (!code.equals(c.code)) return error(400, "PHONE_CODE_INVALID");
            return codeAccepted();
        }
        if (f instanceof TdApi.SetAuthenticationEmailAddress e) {
            if (!(state instanceof TdApi.AuthorizationStateWaitEmailAddress)) return unexpected(f);
            if (!e.emailAddress.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return error(400, "EMAIL_INVALID");
            newCode();
            String masked = e.emailAddress.charAt(0) + "***" + e.emailAddress.substring(e.emailAddress.indexOf('@'));
            setState(new TdApi.AuthorizationStateWaitEmailCode(new TdApi.EmailAddressAuthenticationCodeInfo(masked, CODE_LENGTH)));
            return new TdApi.Ok();
        }
        if (f instanceof TdApi.CheckAuthenticationEmailCode c) {
            if (!(state instanceof TdApi.AuthorizationStateWaitEmailCode)) return unexpected(f);
            if (!(c.code instanceof TdApi.EmailAddressAuthenticationCode e && code.equals(e.code))) return error(400, "EMAIL_CODE_INVALID");
            return codeAccepted();
        }
        if (f instanceof TdApi.RequestQrCodeAuthentication) {
            if (!(state instanceof TdApi.AuthorizationStateWaitPhoneNumber || state instanceof TdApi.AuthorizationStateWaitOtherDeviceConfirmation)) return unexpected(f);
            // The link is random and nothing here ever confirms it, so the state waits until a
            // phone number is set or a new link is requested. In TDLib, a scan from a signed-in
            // device leads on to Ready.
            setState(new TdApi.AuthorizationStateWaitOtherDeviceConfirmation("tg://login?token=" + Long.toHexString(ThreadLocalRandom.current().nextLong())));
            return new TdApi.Ok();
        }
        if (f instanceof TdApi.RegisterUser r) {
            if (!(state instanceof TdApi.AuthorizationStateWaitRegistration)) return unexpected(f);
            Account a = new Account();
            CRC32 crc = new CRC32();
            crc.update(phone.getBytes());
            a.id = 1_000_000_000L + crc.getValue();
            a.phone = phone;
            a.firstName = r.firstName;
            a.lastName = r.lastName;
            a.chats.add(a.id);
            synchronized (store) {
                store.accounts.put(phone, a);
            }
            signIn(a);
            return new TdApi.Ok();
        }
        if (f instanceof TdApi.CheckAuthenticationPassword p) {
            if (!(state instanceof TdApi.AuthorizationStateWaitPassword)) return unexpected(f);
            if (!p.password.equals(PASSWORDS.get(phone))) return error(400, "PASSWORD_HASH_INVALID");
            synchronized (store) {
                signIn(store.accounts.get(phone));
            }
            return new TdApi.Ok();
        }
        if (f instanceof TdApi.AcceptTermsOfService) return new TdApi.Ok();
        if (!(state instanceof TdApi.AuthorizationStateReady)) return error(401, "Unauthorized");
        synchronized (store) {
            return data(f, h);
        }
    }

    /** Functions of a signed-in account; called holding the store lock. */
    private TdApi.Object data(TdApi.Function<?> f, ResultHandler h) {
        if (f instanceof TdApi.GetMe) return user(me);
        // Every chat the account has is returned, with no regard to a chat list or limit, in
        // ascending id order from the TreeSet; TDLib gives the main list in its chat order
        // instead.
        if (f instanceof TdApi.GetChats) return new TdApi.Chats(me.chats.size(), me.chats.stream().mapToLong(Long::longValue).toArray());
        if (f instanceof TdApi.GetChat g) return me.chats.contains(g.chatId) ? new TdApi.Chat(g.chatId) : error(400, "Chat not found");
        if (f instanceof TdApi.OpenChat o) return me.chats.contains(o.chatId) ? new TdApi.Ok() : error(400, "Chat not found");
        if (f instanceof TdApi.CreatePrivateChat c) {
            // Any user id is taken, known or not, and no UpdateNewChat goes out first; TDLib fails
            // on a user it does not know and announces every chat with UpdateNewChat before
            // returning it.
            me.chats.add(c.userId);
            store.save();
            return new TdApi.Chat(c.userId);
        }
        if (f instanceof TdApi.SendMessage s) return sendMessage(s, h);
        if (f instanceof TdApi.ForwardMessages fw) return forwardMessages(fw);
        if (f instanceof TdApi.GetMessage g) {
            Msg m = me.messages.get(g.messageId);
            if (m != null && m.chatId == g.chatId) return message(m, null);
            m = pending.get(g.messageId);
            return m != null && m.chatId == g.chatId ? message(m, new TdApi.MessageSendingStatePending()) : error(400, "Message not found");
        }
        if (f instanceof TdApi.EditMessageCaption e) {
            Msg m = me.messages.get(e.messageId);
            if (m == null || m.chatId != e.chatId) return error(400, "Message not found");
            if (m.documentId == 0) return error(400, "There is no caption in the message to edit");
            m.text = e.caption.text;
            m.editDate = now();
            store.save();
            return message(m, null);
        }
        if (f instanceof TdApi.DeleteMessages d) {
            List<Long> deleted = new ArrayList<>();
            for (long id : d.messageIds) {
                Msg m = me.messages.containsKey(id) ? me.messages.get(id) : pending.get(id);
                if (m == null || m.chatId != d.chatId) continue;
                me.messages.remove(id);
                pending.remove(id); // a pending send stops once it finds itself gone
                deleted.add(id);
            }
            store.save();
            update(new TdApi.UpdateDeleteMessages(d.chatId, deleted.stream().mapToLong(Long::longValue).toArray(), true, false));
            return new TdApi.Ok();
        }
        if (f instanceof TdApi.SearchChatMessages s) {
            List<Msg> all = find(s.chatId, s.query, s.filter);
            // A non-zero offset is ignored here, whereas TDLib uses a negative offset to return
            // that many newer messages as well.
            TdApi.Message[] page = page(all, s.fromMessageId, s.limit);
            return new TdApi.FoundChatMessages(all.size(), page, page.length == s.limit ? page[page.length - 1].id : 0);
        }
        if (f instanceof TdApi.GetChatHistory g) {
            List<Msg> all = find(g.chatId, "", null);
            return new TdApi.Messages(all.size(), page(all, g.fromMessageId, g.limit));
        }
        if (f instanceof TdApi.GetChatMessageCount c) return new TdApi.Count(find(c.chatId, "", c.filter).size());
        if (f instanceof TdApi.GetFile g) {
            FileRec r = store.files.get(g.fileId);
            return r == null ? error(400, "File not found") : file(r);
        }
        // Priority, offset, limit and the synchronous flag are ignored: the whole file is fetched
        // in the background and the reply is the file as it stands now, while TDLib, asked for a
        // synchronous download, replies only once it has finished.
        if (f instanceof TdApi.DownloadFile d) {
            FileRec r = store.files.get(d.fileId);
            if (r == null) return error(400, "File not found");
            r.paused = false;
            download(r);
            return file(r);
        }
        if (f instanceof TdApi.CancelDownloadFile c) {
            FileRec r = store.files.get(c.fileId);
            if (r != null && r.active) r.stop = true;
            return new TdApi.Ok();
        }
        if (f instanceof TdApi.AddFileToDownloads a) {
            FileRec r = store.files.get(a.fileId);
            if (r == null) return error(400, "File not found");
            r.inDownloads = true;
            r.paused = false;
            download(r);
            downloadsChanged(r);
            return file(r);
        }
        if (f instanceof TdApi.ToggleDownloadIsPaused t) {
            FileRec r = store.files.get(t.fileId);
            if (r == null) return error(400, "File not found");
            pause(r, t.isPaused);
            return new TdApi.Ok();
        }
        if (f instanceof TdApi.ToggleAllDownloadsArePaused t) {
            for (FileRec r : store.files.values()) if (r.inDownloads && !complete(r)) pause(r, t.arePaused);
            return new TdApi.Ok();
        }
        return error(400, "The stand-in does not implement " + f.getClass().getSimpleName());
    }

    // ------------------------------------------------------------------ authorization

    private TdApi.Object setTdlibParameters(TdApi.SetTdlibParameters p) throws IOException {
        if (!(state instanceof TdApi.AuthorizationStateWaitTdlibParameters)) return unexpected(p);
        String database = p.parameters != null ? p.parameters.databaseDirectory : p.databaseDirectory;
        String files = p.parameters != null ? p.parameters.filesDirectory : p.filesDirectory;
        databaseDirectory = new File(database == null ? "" : database).getAbsoluteFile();
        filesDirectory = files == null || files.isEmpty() ? new File(databaseDirectory, "files") : new File(files).getAbsoluteFile();
        store = Store.open(databaseDirectory);
        if (p.parameters != null) setState(new TdApi.AuthorizationStateWaitEncryptionKey());
        else restoreSession();
        return new TdApi.Ok();
    }

    private void restoreSession() {
        synchronized (store) {
            Account a = store.session == null ? null : store.accounts.get(store.session);
            if (a != null) signIn(a);
            else setState(new TdApi.AuthorizationStateWaitPhoneNumber());
        }
    }

    private TdApi.Object setPhoneNumber(TdApi.SetAuthenticationPhoneNumber p) throws IOException {
        if (!(state instanceof TdApi.AuthorizationStateWaitPhoneNumber || state instanceof TdApi.AuthorizationStateWaitOtherDeviceConfirmation)) return unexpected(p);
        if (!p.phoneNumber.replaceAll("[\\s()-]", "").matches("\\+?\\d{7,15}")) return error(400, "PHONE_NUMBER_INVALID");
        phone = digits(p.phoneNumber);
        if (emailRequired) setState(new TdApi.AuthorizationStateWaitEmailAddress());
        else sendPhoneCode();
        return new TdApi.Ok();
    }

    private void sendPhoneCode() throws IOException {
        newCode();
        TdApi.AuthenticationCodeInfo info = new TdApi.AuthenticationCodeInfo("+" + phone,
                new TdApi.AuthenticationCodeTypeSms(CODE_LENGTH), new TdApi.AuthenticationCodeTypeSms(CODE_LENGTH), 60);
        setState(new TdApi.AuthorizationStateWaitCode(info));
    }

    private void newCode() throws IOException {
        code = String.format("%0" + CODE_LENGTH + "d", ThreadLocalRandom.current().nextInt(100_000));
        lastSentCode = code;
        Files.writeString(new File(databaseDirectory, "sent_code.txt").toPath(), code);
    }

    private TdApi.Object codeAccepted() {
        synchronized (store) {
            Account a = store.accounts.get(phone);
            if (a == null) {
                setState(new TdApi.AuthorizationStateWaitRegistration(new TdApi.TermsOfService(text(
                        "Terms of service of the TDLib stand-in: nothing leaves this device."))));
            } else if (PASSWORDS.containsKey(phone)) {
                setState(new TdApi.AuthorizationStateWaitPassword());
            } else {
                signIn(a);
            }
        }
        return new TdApi.Ok();
    }

    private void signIn(Account a) {
        synchronized (store) {
            me = a;
            store.session = a.phone;
            store.save();
            update(new TdApi.UpdateUser(user(a)));
        }
        setState(new TdApi.AuthorizationStateReady());
    }

    /**
     * Accounts, messages and downloaded files stay on disk for the next sign-in, whereas TDLib's
     * LogOut destroys all local data of the instance.
     */
    private TdApi.Object logOut(ResultHandler h) {
        if (store != null) {
            synchronized (store) {
                me = null;
                store.session = null;
                store.save();
            }
        }
        setState(new TdApi.AuthorizationStateLoggingOut());
        reply(h, new TdApi.Ok());
        setState(new TdApi.AuthorizationStateClosing());
        setState(new TdApi.AuthorizationStateClosed());
        closed = true;
        return null;
    }

    private void setState(TdApi.AuthorizationState s) {
        state = s;
        update(new TdApi.UpdateAuthorizationState(s));
    }

    private TdApi.Error unexpected(TdApi.Function<?> f) {
        return error(400, f.getClass().getSimpleName() + " is unexpected in " + state.getClass().getSimpleName());
    }

    // ------------------------------------------------------------------ messages

    private TdApi.Object sendMessage(TdApi.SendMessage s, ResultHandler h) {
        if (!me.chats.contains(s.chatId)) return error(400, "Chat not found");
        Msg m = new Msg();
        m.chatId = s.chatId;
        m.date = now();
        FileRec document = null;
        FileRec thumbnail = null;
        if (s.inputMessageContent instanceof TdApi.InputMessageText t) {
            m.text = t.text.text;
        } else if (s.inputMessageContent instanceof TdApi.InputMessageDocument d) {
            File source = new File(((TdApi.InputFileLocal) d.document).path);
            if (!source.isFile()) return error(400, "File not found: " + source);
            document = newFile(source);
            m.documentId = document.id;
            m.fileName = source.getName();
            String mime = URLConnection.guessContentTypeFromName(m.fileName);
            m.mimeType = mime == null ? "application/octet-stream" : mime;
            m.text = d.caption == null ? "" : d.caption.text;
            if (d.thumbnail != null) {
                thumbnail = newFile(new File(((TdApi.InputFileLocal) d.thumbnail.thumbnail).path));
                m.thumbnailId = thumbnail.id;
            }
        } else {
            return error(400, "The stand-in cannot send " + s.inputMessageContent);
        }
        m.id = (store.messageSeq << 20) + ++pendingSeq;
        pending.put(m.id, m);
        reply(h, message(m, new TdApi.MessageSendingStatePending()));
        Account owner = me;
        FileRec[] uploads = {document, thumbnail};
        transfers.execute(() -> finishSend(owner, m, uploads));
        return null;
    }

    /** Runs on a transfer thread: the pending message is announced, its files uploaded, then it gets its final id. */
    private void finishSend(Account owner, Msg m, FileRec[] uploads) {
        long temporaryId = m.id;
        synchronized (store) {
            update(new TdApi.UpdateNewMessage(message(m, new TdApi.MessageSendingStatePending())));
        }
        for (FileRec r : uploads) {
            if (r == null) continue;
            try {
                copy(r, new File(r.localPath), store.blob(r.id), true, () -> isPending(temporaryId));
            } catch (IOException e) {
                synchronized (store) {
                    pending.remove(temporaryId);
                }
            }
            synchronized (store) {
                r.uploading = false;
                update(new TdApi.UpdateFile(file(r)));
            }
        }
        synchronized (store) {
            if (pending.remove(temporaryId) == null) return;
            m.id = ++store.messageSeq << 20;
            m.date = now();
            owner.messages.put(m.id, m);
            store.save();
            TdApi.Message sent = message(m, null);
            update(new TdApi.UpdateMessageSendSucceeded(sent, temporaryId));
            update(new TdApi.UpdateChatLastMessage(m.chatId, sent));
        }
    }

    private boolean isPending(long id) {
        synchronized (store) {
            return pending.containsKey(id);
        }
    }

    private TdApi.Object forwardMessages(TdApi.ForwardMessages fw) {
        if (!me.chats.contains(fw.chatId)) return error(400, "Chat not found");
        List<TdApi.Message> sent = new ArrayList<>();
        for (long id : fw.messageIds) {
            Msg source = me.messages.get(id);
            if (source == null || source.chatId != fw.fromChatId) continue;
            // The copy carries no trace of where it came from and is stored as sent at once, with
            // UpdateNewMessage only. In TDLib, a forward that is not sent as a copy has forward
            // info, and like any send it starts pending until UpdateMessageSendSucceeded.
            Msg m = source.copy();
            m.id = ++store.messageSeq << 20;
            m.chatId = fw.chatId;
            m.date = now();
            m.editDate = 0;
            if (fw.removeCaption && m.documentId != 0) m.text = "";
            me.messages.put(m.id, m);
            TdApi.Message message = message(m, null);
            sent.add(message);
            update(new TdApi.UpdateNewMessage(message));
        }
        store.save();
        return new TdApi.Messages(sent.size(), sent.toArray(new TdApi.Message[0]));
    }

    /** Sent messages of the chat, newest first, whose text or caption contains the query, documents only under a document filter. */
    private List<Msg> find(long chatId, String query, TdApi.SearchMessagesFilter filter) {
        String q = query.toLowerCase(Locale.ROOT);
        List<Msg> found = new ArrayList<>();
        for (Msg m : me.messages.descendingMap().values()) {
            if (m.chatId == chatId && (!(filter instanceof TdApi.SearchMessagesFilterDocument) || m.documentId != 0)
                    && m.text.toLowerCase(Locale.ROOT).contains(q)) {
                found.add(m);
            }
        }
        return found;
    }

    /** Offset 0 paging, the only one the app uses: at most limit messages strictly older than fromMessageId (0 = newest). */
    private TdApi.Message[] page(List<Msg> newestFirst, long fromMessageId, int limit) {
        List<TdApi.Message> page = new ArrayList<>();
        for (Msg m : newestFirst) {
            if (page.size() == limit) break;
            if (fromMessageId == 0 || m.id < fromMessageId) page.add(message(m, null));
        }
        return page.toArray(new TdApi.Message[0]);
    }

    private TdApi.Message message(Msg m, TdApi.MessageSendingState sendingState) {
        TdApi.MessageContent content;
        if (m.documentId == 0) {
            content = new TdApi.MessageText(text(m.text));
        } else {
            TdApi.Thumbnail thumbnail = m.thumbnailId == 0 ? null : new TdApi.Thumbnail(file(store.files.get(m.thumbnailId)));
            content = new TdApi.MessageDocument(new TdApi.Document(m.fileName, m.mimeType, null, thumbnail,
                    file(store.files.get(m.documentId))), text(m.text));
        }
        return new TdApi.Message(m.id, m.chatId, sendingState, m.date, m.editDate, content);
    }

    // ------------------------------------------------------------------ files

    /** A file being sent: local is the sent path itself, the upload copies it into the blob store. */
    private FileRec newFile(File source) {
        FileRec r = new FileRec();
        r.id = ++store.fileSeq;
        r.name = source.getName();
        r.size = source.length();
        r.localPath = source.getPath();
        r.downloaded = r.size;
        r.uploading = true;
        store.files.put(r.id, r);
        return r;
    }

    private TdApi.File file(FileRec r) {
        if (!r.active && !r.localPath.isEmpty() && !new File(r.localPath).exists()) {
            r.localPath = ""; // the local copy was deleted: it can be downloaded again
            r.downloaded = 0;
        }
        return new TdApi.File(r.id, r.size, r.size,
                // A paused file is not reported active, even while its transfer winds down after the pause's reply.
                new TdApi.LocalFile(r.localPath, true, r.active && !r.paused, complete(r), r.downloaded),
                new TdApi.RemoteFile("standin-file-" + r.id, "standin-unique-" + r.id, r.uploading,
                        !r.uploading && r.uploaded == r.size, r.uploaded));
    }

    private static boolean complete(FileRec r) {
        return !r.active && !r.localPath.isEmpty() && r.downloaded == r.size;
    }

    /** Starts (or resumes) copying the stored bytes to the files directory; called holding the store lock. */
    private void download(FileRec r) {
        file(r);
        if (r.active || complete(r)) return;
        if (r.localPath.isEmpty()) {
            // Saved under the document's own name; the file's id is put in front only when that name is taken.
            File target = new File(filesDirectory, "documents/" + r.name);
            if (target.exists()) target = new File(filesDirectory, "documents/" + r.id + "_" + r.name);
            target.getParentFile().mkdirs();
            r.localPath = target.getPath();
            r.downloaded = 0;
        }
        r.active = true;
        update(new TdApi.UpdateFile(file(r)));
        transfers.execute(() -> {
            boolean failed = false;
            try {
                copy(r, store.blob(r.id), new File(r.localPath), false, () -> !r.paused && !r.stop);
            } catch (IOException e) {
                failed = true; // left incomplete; a later DownloadFile tries again
            }
            synchronized (store) {
                r.active = false;
                boolean resumed = !failed && !r.stop && !r.paused && r.downloaded < r.size; // unpaused while stopping
                r.stop = false;
                if (resumed) {
                    download(r);
                    return;
                }
                if (complete(r)) r.completeDate = now();
                store.save();
                update(new TdApi.UpdateFile(file(r)));
                if (r.inDownloads) downloadsChanged(r);
            }
        });
    }

    private void pause(FileRec r, boolean paused) {
        r.paused = paused;
        if (!paused) download(r);
        downloadsChanged(r);
    }

    private void downloadsChanged(FileRec changed) {
        update(new TdApi.UpdateFileDownload(changed.id, changed.completeDate, changed.paused));
        long totalSize = 0;
        long downloadedSize = 0;
        int count = 0;
        for (FileRec r : store.files.values()) {
            if (!r.inDownloads) continue;
            count++;
            totalSize += r.size;
            downloadedSize += r.downloaded;
        }
        update(new TdApi.UpdateFileDownloads(totalSize, count, downloadedSize));
    }

    /**
     * Copies the file's bytes from one place to the other in four steps, or in steps of 64 KiB for a larger file (a
     * download goes on from what is already there), with an UpdateFile after each step, until done or until go says stop.
     */
    private void copy(FileRec r, File from, File to, boolean upload, BooleanSupplier go) throws IOException {
        long done = upload ? 0 : r.downloaded;
        long step = Math.max(1, Math.min(STEP_BYTES, (r.size + 3) / 4));
        byte[] buffer = new byte[64 * 1024];
        try (RandomAccessFile in = new RandomAccessFile(from, "r"); RandomAccessFile out = new RandomAccessFile(to, "rw")) {
            in.seek(done);
            out.seek(done);
            while (done < r.size && go.getAsBoolean()) {
                long end = Math.min(r.size, done + step);
                while (done < end) {
                    int n = in.read(buffer, 0, (int) Math.min(buffer.length, end - done));
                    if (n < 0) throw new EOFException(from + " is shorter than " + r.size + " bytes");
                    out.write(buffer, 0, n);
                    done += n;
                }
                synchronized (store) {
                    if (upload) r.uploaded = done;
                    else r.downloaded = done;
                    if (done < r.size) update(new TdApi.UpdateFile(file(r)));
                }
                try {
                    Thread.sleep(STEP_MILLIS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    // ------------------------------------------------------------------ helpers

    private void reply(ResultHandler h, TdApi.Object result) {
        callbacks.execute(() -> deliver(h, result, defaultExceptionHandler));
    }

    private void update(TdApi.Object update) {
        callbacks.execute(() -> deliver(updateHandler, update, updateExceptionHandler));
    }

    private static void deliver(ResultHandler h, TdApi.Object object, ExceptionHandler onException) {
        if (h == null) return;
        try {
            h.onResult(object);
        } catch (Throwable t) {
            if (onException != null) onException.onException(t);
            else t.printStackTrace();
        }
    }

    private static TdApi.Error error(int code, String message) {
        return new TdApi.Error(code, message);
    }

    private static TdApi.User user(Account a) {
        return new TdApi.User(a.id, a.firstName, a.lastName, a.phone);
    }

    private static TdApi.FormattedText text(String text) {
        return new TdApi.FormattedText(text, new TdApi.TextEntity[0]);
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    private static String digits(String phoneNumber) {
        return phoneNumber.replaceAll("\\D", "");
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    // ------------------------------------------------------------------ stored state

    /** Everything kept for one database directory, shared by all clients of that directory in this process. */
    private static final class Store implements Serializable {
        private static final long serialVersionUID = 1L;
        final Map<String, Account> accounts = new HashMap<>();
        final Map<Integer, FileRec> files = new HashMap<>();
        String session;
        long messageSeq;
        int fileSeq;
        transient File directory;

        static Store open(File directory) throws IOException {
            synchronized (STORES) {
                String key = directory.getCanonicalPath();
                // Clients of one process that open the same directory share this store, and with
                // it the signed-in session and the message and file sequences. TDLib refuses to
                // open a database directory that another instance already has in use.
                Store s = STORES.get(key);
                if (s != null && new File(directory, "standin-blobs").isDirectory()) return s; // else the directory was wiped
                new File(directory, "standin-blobs").mkdirs();
                File saved = new File(directory, "standin.ser");
                if (saved.exists()) {
                    try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(saved))) {
                        s = (Store) in.readObject();
                    } catch (ClassNotFoundException e) {
                        throw new IOException(e);
                    }
                } else {
                    s = new Store();
                }
                s.directory = directory;
                STORES.put(key, s);
                return s;
            }
        }

        File blob(int fileId) {
            return new File(directory, "standin-blobs/" + fileId);
        }

        /** Called holding the store lock. */
        void save() {
            File tmp = new File(directory, "standin.ser.tmp");
            try {
                try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
                    out.writeObject(this);
                }
                Files.move(tmp.toPath(), new File(directory, "standin.ser").toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    private static final class Account implements Serializable {
        private static final long serialVersionUID = 1L;
        long id;
        String phone;
        String firstName;
        String lastName;
        final Set<Long> chats = new TreeSet<>();
        /** Sent messages of all chats by id. */
        final TreeMap<Long, Msg> messages = new TreeMap<>();
    }

    private static final class Msg implements Serializable, Cloneable {
        private static final long serialVersionUID = 1L;
        long id;
        long chatId;
        int date;
        int editDate;
        /** Text of a text message, caption of a document. */
        String text;
        /** 0 for a text message. */
        int documentId;
        int thumbnailId;
        String fileName;
        String mimeType;

        Msg copy() {
            try {
                return (Msg) clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static final class FileRec implements Serializable {
        private static final long serialVersionUID = 1L;
        int id;
        String name;
        long size;
        /** The local copy (the sent file itself, or the download, complete or partial); "" when none. */
        String localPath = "";
        long downloaded;
        long uploaded;
        boolean inDownloads;
        volatile boolean paused;
        int completeDate;
        transient volatile boolean active;
        transient volatile boolean stop;
        transient volatile boolean uploading;
    }
}
