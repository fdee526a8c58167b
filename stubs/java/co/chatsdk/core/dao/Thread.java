/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.core.dao;

import co.chatsdk.core.session.ChatSDK;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** A conversation between users. */
public class Thread {
    private String entityID;
    private String name;
    private User creator;
    private String creatorEntityId;
    private Date creationDate;
    private Integer type;
    private final List<User> users = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();

    public String getEntityID() {
        return entityID;
    }

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public User getCreator() {
        return creator;
    }

    public void setCreator(User creator) {
        this.creator = creator;
    }

    public String getCreatorEntityId() {
        return creatorEntityId;
    }

    public void setCreatorEntityId(String creatorEntityId) {
        this.creatorEntityId = creatorEntityId;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public List<User> getUsers() {
        return users;
    }

    public void addUsers(List<User> more) {
        for (User user : more) {
            if (!users.contains(user)) {
                users.add(user);
            }
        }
    }

    /** The thread's messages, oldest first. */
    public synchronized List<Message> getMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized void addMessage(Message message) {
        messages.add(message);
    }

    /** Stores the thread under its entity id. */
    public void update() {
        ChatSDK.db().store(this);
    }
}
